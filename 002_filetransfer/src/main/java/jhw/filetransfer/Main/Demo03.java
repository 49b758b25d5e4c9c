package jhw.filetransfer.Main;

import java.io.File;

public class Demo03 {
    public static void main(String[] args) {
        String filePath = "E:\\Test\\aaa\\b.txt";
        int i = filePath.lastIndexOf("\\");
        String temp = filePath.substring(0, i);
        File file = new File(temp);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
