package com.zalrotro.bolina.interceptor.diagnostics;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * One self-diagnostic test. A test fills in its status ("PASS" or "FAIL"), message and additional
 * information, then counts the given latch down once.
 */
public abstract class DiagnosticSuite {

    protected static final String TAG = "[BOLINA-SDK][DIAGNOSTIC]";

    protected String testName;
    protected int testId;
    protected String status = "NOT_RUN";
    protected String message = "";
    protected final JSONObject additionalInfo = new JSONObject();

    public abstract void runDiagnostic(CountDownLatch countDownLatch);
}
