/*
 * Cuts a path at its last backslash and creates that directory chain, here E:\Test\aaa, if
 * missing.
 */
package jhw.filetransfer.Main;

import java.io.File;

public class Demo03 {
    public static void main(String[] args) {
        String filePath = "E:\\Test\\aaa\\b.txt";
        int i = filePath.lastIndexOf("\\");
        String dirPath = filePath.substring(0, i);
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
