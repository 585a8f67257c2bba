/*
 * Times four file operations on one file, diagnostic_test_file.txt, inside the configFolder given
 * by the configuration JSON: create, write, read and delete, in that order. runDiagnostic checks
 * the folder, runs the sequence, then records the folder and the four durations in additionalInfo
 * and counts the latch down. Each helper returns a short text that runCacheOperationTests appends
 * to message. The final status depends only on whether that combined text contains the word error.
 * All work runs on the calling thread, and each helper counts down the latch it is given before
 * every return.
 */
package com.zalrotro.bolina.interceptor.diagnostics;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This set of tests checks if Bolina is able to perform cache operations, like creating and writing to a file.
 */
public class CacheOperationsTest extends DiagnosticSuite{

    /**
     * Fetched once at construction; only its configFolder key is read.
     */
    private final JSONObject bolinaConfiguration;

    public CacheOperationsTest() {
        this.bolinaConfiguration =  DiagnosticTool.getConfigurationJson();
        this.testName = "Cache Operations Test";
        this.testId = CommonUtils.CACHE_OPERATIONS_TEST_ID;
    }

        @Override
    public void runDiagnostic(CountDownLatch countDownLatch) {

        // Indexes 0 to 3 hold create, write, read and delete times in milliseconds; a step that is
        // never reached stays 0 and is reported as "0".
        final long[] durations = new long[4]; // create file, write, read, delete operation times

        // run test
        try {
            // If the configFolder key is absent, get throws JSONException, which the catch below
            // reports as a JSON error.
            if(bolinaConfiguration.get("configFolder") == null) {

                // set test status
                status = "FAIL";

                message = "Client cache folder not defined";

            } else {
                try {
                    runCacheOperationTests(bolinaConfiguration.get("configFolder")+File.separator+"diagnostic_test_file", durations);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the caller; status is then not set by the
                    // final check in runCacheOperationTests.
                    Thread.currentThread().interrupt();
                }
            }
        } catch (JSONException e) {
            status = "FAIL";
            message = "JSON error";
        }

        // set additional information
        try {
            // This get throws again when configFolder is missing, so in that case none of these
            // five entries are added.
            additionalInfo.put("cache_path", bolinaConfiguration.get("configFolder"))
                    .put("create_file_time", Long.toString(durations[0]))
                    .put("write_file_time", Long.toString(durations[1]))
                    .put("read_file_time", Long.toString(durations[2]))
                    .put("delete_file_time", Long.toString(durations[3]));
        } catch (JSONException e) {
            // do nothing
        }

        // Both checked exceptions are caught above, so this countdown is reached after either
        // failure as well as after a normal run.
        countDownLatch.countDown();

    }

    private void runCacheOperationTests(String filePath, long[] durations) throws InterruptedException {

        CountDownLatch interCountDownLatch;

        Timestamp timestampStart;
        Timestamp timestampStop;

        // create file
        interCountDownLatch = new CountDownLatch(1);
        // Each step gets a fresh one-count latch; the helper counts it down before returning, so
        // await returns at once on this thread.
        timestampStart = new Timestamp(SystemClock.elapsedRealtime());
        message = createFile(filePath, interCountDownLatch);

        interCountDownLatch.await();

        // write to file
        interCountDownLatch = new CountDownLatch(1);
        // One step's stop mark is taken after its await and the next step's start right after, so
        // each duration covers a single operation.
        timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        durations[0] = timestampStop.getTime() - timestampStart.getTime();
        timestampStart = new Timestamp(SystemClock.elapsedRealtime());
        message = message + writeToFile(filePath, interCountDownLatch);

        interCountDownLatch.await();

        // read file
        interCountDownLatch = new CountDownLatch(1);
        timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        durations[1] = timestampStop.getTime() - timestampStart.getTime();
        timestampStart = new Timestamp(SystemClock.elapsedRealtime());
        message = message + readFile(filePath, interCountDownLatch);

        interCountDownLatch.await();

        // delete file
        interCountDownLatch = new CountDownLatch(1);
        timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        durations[2] = timestampStop.getTime() - timestampStart.getTime();
        timestampStart = new Timestamp(SystemClock.elapsedRealtime());
        message = message + deleteFile(filePath, interCountDownLatch);

        interCountDownLatch.await();

        timestampStop = new Timestamp(SystemClock.elapsedRealtime());
        durations[3] = timestampStop.getTime() - timestampStart.getTime();

        // The search is case-sensitive and every failing helper text has a lowercase error. "File
        // created; File written; File not read, error; File deleted" fails, while "File not
        // created; Already exists" does not, so a leftover file from an earlier run still allows a
        // PASS.
        if (message.contains("error")){
            status = "FAIL";

            // The combined step texts are kept, so the report shows which step failed.
            message = "Error: " + message;
        }
        else{
            status = "PASS";

            // On success the step texts are replaced by this fixed summary.
            message = "Successfully (created/wrote/read/deleted) file";
        }
    }

    public String createFile(String filePath, CountDownLatch countDownLatch) {
        try {
            File file = new File(filePath + ".txt");
            // createNewFile returns false when the file already exists; that case is not an error,
            // and the later steps work on the existing file.
            if (file.createNewFile()) {
                Log.i(TAG, "File created");

                countDownLatch.countDown(); //decrease latch

                return "File created; ";
            } else {
                Log.i(TAG, "File already exists");

                countDownLatch.countDown(); //decrease latch

                return "File not created; Already exists";
            }
        } catch (IOException e) {
            Log.i(TAG, "Creating file; An error occurred");

            countDownLatch.countDown(); //decrease latch

            return "File not created, error; ";
        }
    }

    public String writeToFile(String filePath, CountDownLatch countDownLatch) {
        FileWriter fw = null;
        try{
            // The file is opened without append, so any earlier content is truncated and only this
            // line remains.
            fw=new FileWriter(filePath + ".txt");
            fw.write("This text is in the file");
            Log.i(TAG, "Writing file");

            countDownLatch.countDown(); //decrease latch

            return "File written; ";
        } catch(IOException e){
            Log.i(TAG, "Writing file, and error occurred");

            countDownLatch.countDown(); //decrease latch

            return "File not written; error; ";
        } finally {
            // Close failures are ignored; the result string was already chosen inside the try.
            if(fw!=null )
                try {
                    fw.close();
                } catch(IOException e){}
        }
    }

    public String readFile(String filePath, CountDownLatch countDownLatch) {
        try {
            File file = new File(filePath + ".txt");
            Scanner myReader = new Scanner(file);
            String data = null;
            // Only the last line is kept; data stays null for an empty file, and the read still
            // counts as a success.
            while (myReader.hasNextLine()) {
                data = myReader.nextLine();
            }
            Log.i(TAG, "Reading file content: " + data);
            myReader.close();

            countDownLatch.countDown(); //decrease latch

            return "File read; ";
        } catch (FileNotFoundException e) {
            Log.i(TAG, "File not read; file not found");

            countDownLatch.countDown(); //decrease latch

            return "File not read, error; ";
        }
    }

    public String deleteFile(String filePath, CountDownLatch countDownLatch) {
        File file = new File(filePath + ".txt");
        try {
            // A false result from delete becomes an IOException, so it returns the same failure
            // text as a SecurityException.
            if (file.delete()) {

                Log.i(TAG, "Delete file was a success");

                countDownLatch.countDown(); //decrease latch

                return "File deleted";
            } else {
                throw new IOException();
            }
        } catch (SecurityException e) {

            Log.i(TAG, "Delete file failed");

            countDownLatch.countDown(); //decrease latch

            return "File not deleted, error";
        } catch (IOException e2) {
            Log.i(TAG, "Delete file failed");

            countDownLatch.countDown(); //decrease latch

            return "File not deleted, error";
        }
    }
}
