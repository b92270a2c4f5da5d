/*
 * Picks the source and target directories from the arguments and runs the reordering. With no
 * argument the class's own directory is reordered in place, and with one argument that directory
 * is. With two or more, it reads from the first ("*" means the class directory), writes to the
 * second and ignores the rest.
 */
package de.jalrevik;

import de.jalrevik.util.FileUtil;

import java.io.File;

public class Main {
    public static void main(String[] args) {
        if (args.length == 0) {
            toSameFiles(testFile(FileUtil.getDirectoryFromClass(Main.class)));
        } else if (args.length == 1) {
            toSameFiles(testFile(args[0]));
        } else {
            String pathFrom = args[0];
            String pathTo = args[1];
            File from = pathFrom.equals("*") ? testFile(FileUtil.getDirectoryFromClass(Main.class)) : testFile(pathFrom);
            FeatureOrderCycle.featureOrderCycle(from.getPath(), testFile(pathTo).getPath());
        }
    }

    private static void toSameFiles(File directory) {
        FeatureOrderCycle.featureOrderCycle(directory.getPath(), directory.getPath());
    }

    /**
     * A target directory that does not exist fails here and is not created.
     */
    private static File testFile(File newFile) {
        if (newFile.exists() && newFile.isDirectory()) {
            return newFile;
        } else {
            throw new RuntimeException("Provided file: " + newFile.getPath() + " is not a directory.");
        }
    }

    private static File testFile(String path) {
        return testFile(new File(path));
    }
}
