/*
 * Tests FileReadWrite against a target path under a temp directory whose parent folders do not
 * exist yet. Two sections written out of order must form one contiguous file. The interceptor must
 * see every write, and the value returned from a read must be the object that afterRead produced.
 */
package jhw.filetransfer.readwrite;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jhw.filetransfer.FileSectionInfo;

public class FileReadWriteTest {

    @TempDir
    File tempDir;

    @Test
    public void writeSectionsUnderNewFoldersThenReadBack() throws Exception {
        // Neither out nor sub is created by the test, so the test expects the write itself to
        // produce them.
        File target = new File(tempDir, "out" + File.separator + "sub" + File.separator + "b.bin");
        List<FileSectionInfo> written = new ArrayList<>();
        // A one-element array lets the anonymous interceptor record the object it returns, because
        // captured locals must be effectively final.
        FileSectionInfo[] afterRead = new FileSectionInfo[1];
        FileReadWrite readWrite = new FileReadWrite(1, target.getPath());
        readWrite.setReadWriteInterceptor(new ReadWriteInterceptorAdapter() {
            @Override
            public void afterWritten(FileSectionInfo fileSectionInfo) {
                written.add(fileSectionInfo);
            }

            @Override
            public FileSectionInfo afterRead(FileSectionInfo fileSectionInfo) {
                afterRead[0] = new FileSectionInfo(1, fileSectionInfo.getOffset(), fileSectionInfo.getLen());
                return afterRead[0];
            }
        });

        FileSectionInfo tail = new FileSectionInfo(1, 4L, 3);
        tail.setContent(new byte[]{5, 6, 7});
        FileSectionInfo head = new FileSectionInfo(1, 0L, 4);
        head.setContent(new byte[]{1, 2, 3, 4});
        // Writing offset 4 before offset 0 checks that bytes land by offset, not by arrival order.
        readWrite.writeFileSection(tail);
        readWrite.writeFileSection(head);
        assertEquals(2, written.size());

        FileSectionInfo read = new FileSectionInfo(1, 2L, 4);
        FileSectionInfo result = readWrite.readFileSection(read);
        assertSame(afterRead[0], result);
        // Offset 2 with length 4 spans the join of the two writes: bytes 3 and 4 come from head,
        // and 5 and 6 come from tail. The content is checked on the object passed in, not on the
        // returned one.
        assertArrayEquals(new byte[]{3, 4, 5, 6}, read.getContent());
        readWrite.close();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7}, Files.readAllBytes(target.toPath()));
    }
}
