/*
 * Reads a text file as UTF-8 and returns its lines in order, resolving a relative path against a
 * given working directory.
 */
package com.veldanix.kmrc.shell.helpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Helpers {
    public static List<String> readFile(String filePath,String workingDir){
        String path = filePath;
        // Only a path beginning with the platform separator counts as absolute; anything else,
        // e.g. "a.txt" with workingDir "/w", becomes "/w/a.txt".
        if(!filePath.startsWith(File.separator)) {
            path = workingDir +  File.separator + filePath;
        }

        File file = new File(path).getAbsoluteFile();

        List<String> buffer = new ArrayList<String>();
        String line;
        try {
            if(!file.exists()) {
                throw new RuntimeException(path + " does not exist");
            } else if(!file.isFile()) {
                throw new RuntimeException(path + " not a file");
            } else if(!file.canRead()) {
                throw new RuntimeException(path + " not a file");
            } else {
                // readLine drops line terminators, and an empty file yields an empty list.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file.getCanonicalPath()), StandardCharsets.UTF_8))) {
                while((line = in.readLine()) != null) {
                    buffer.add(line);
                }
                }
                return buffer;
            }
        } catch (Exception e) {
            // Every failure, including the checks above, is rethrown as a RuntimeException whose
            // message starts with the path.
            throw new RuntimeException(path + " :" + e.getMessage());
        }
    }
}
