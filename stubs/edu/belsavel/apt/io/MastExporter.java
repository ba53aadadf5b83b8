// Stand-in for edu.belsavel.apt.io.MastExporter of the desktop host application (not in this
// project): the archive portal can't be reached here, so it reports the file it would send.
package edu.belsavel.apt.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MastExporter {

    public static void postAndStartDuplicateCheck(File iFile) throws IOException {
        System.out.println("MAST portal not reachable; would post " + iFile.getAbsolutePath()
                + " (" + Files.readAllLines(iFile.toPath()).size() + " lines) for the duplicate check");
    }
}
