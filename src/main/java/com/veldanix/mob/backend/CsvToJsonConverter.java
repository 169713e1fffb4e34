/*
 * Command-line tool that reads a semicolon-separated file of id;field;value rows and writes a
 * pretty-printed JSON object keyed by id to resolver/database/BikeModels.json under the CSV's
 * directory. Rows sharing an id are merged into one object that holds ARTICLE_ID plus each field.
 * A value is stored as a number when parseAsNumber accepts it and as a string otherwise. Any
 * exception is printed and ends the program with exit code 1.
 */
package com.veldanix.mob.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CsvToJsonConverter {
  private static void convertCsvToJsonFile(File csvFile) throws IOException {
    JsonObject databaseObj = parseFromCsvFile(csvFile);

    String path = csvFile.getAbsoluteFile().getParent();
    // The resolver/database folder must already exist beside the CSV, otherwise FileWriter throws
    // IOException.
    File jsonFile =  new File(path + File.separator + "resolver/database/BikeModels.json");
    FileWriter fileWriter = new FileWriter(jsonFile);
    PrintWriter printWriter = new PrintWriter(fileWriter);
    printWriter.print(new GsonBuilder().setPrettyPrinting().create().toJson(databaseObj));
    printWriter.close();
  }

  public static void main(String[] args) {
    if(args.length != 1) {
      System.err.println("Error: Usage parseFromCsvFile(csvfilename)");
      System.exit(1);
    }

    try {
      convertCsvToJsonFile(new File(args[0]));
    }
    catch(Exception e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Tries int first, then float, but keeps the float only if widening it gives the same value as a
   * double parse, otherwise uses double; "12" becomes Integer 12, "0.5" stays Float, and "0.1"
   * becomes Double because float 0.1 differs. A string such as "abc" throws NumberFormatException
   * to the caller.
   */
  private static Number parseAsNumber(String parm1) {
    Number result;

    try {
      result = Integer.parseInt(parm1);
    }
    catch(NumberFormatException e) {
      try {
        float floatValue = Float.parseFloat(parm1);
        if((double) floatValue != Double.parseDouble(parm1)) {
          throw new NumberFormatException(parm1);
        }
        result = floatValue;
      }
      catch(NumberFormatException f) {
        result = Double.parseDouble(parm1);
      }
    }

    return result;
  }

  private static JsonObject parseFromCsvFile(File csvFile) throws IOException {
    if(csvFile == null) {
      throw new IllegalArgumentException("parseFromCsvFile(filename): empty filename");
    }
    else if(!csvFile.exists()) {
      throw new IllegalArgumentException("parseFromCsvFile(filename): " +
              csvFile.getName() + " does not exist");
    }
    else if(!csvFile.isFile()) {
      throw new IllegalArgumentException("parseFromCsvFile(filename): " +
              csvFile.getName() + " is not a file");
    }

    FileReader fileReader = new FileReader(csvFile);
    BufferedReader bufferedReader = new BufferedReader(fileReader);
    JsonObject rootObj =  new JsonObject();
    String line;

    while((line = bufferedReader.readLine()) != null) {
      // A leading byte order mark is removed, and empty lines are skipped.
      if(!line.isEmpty() && line.charAt(0) == '\ufeff') {
        line = line.substring(1);
      }
      if(line.isEmpty()) {
        continue;
      }

      // Each line needs at least three fields; fewer throw ArrayIndexOutOfBoundsException, which
      // main reports before exiting. Extra fields are ignored.
      String columns[] = line.split(";");
      JsonObject tmp;

      // check if id exists
      if(!rootObj.has(columns[0])) { // doesn't exist
        tmp = new JsonObject();
        tmp.addProperty("ARTICLE_ID", columns[0]);
        rootObj.add(columns[0], tmp);
      }
      else {
        // Later rows for the same id add fields to the existing object; a repeated field name
        // replaces the earlier value.
        tmp = (JsonObject) rootObj.get(columns[0]);
      }

      try {
        tmp.addProperty(columns[1], parseAsNumber(columns[2]));
      }
      catch(NumberFormatException e) {
        // Values that are not numeric are kept as the raw string.
        tmp.addProperty(columns[1], columns[2]);
      }
    }

    fileReader.close();
    return rootObj;
  }
}
