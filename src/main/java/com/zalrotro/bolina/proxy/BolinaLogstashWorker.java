package com.zalrotro.bolina.proxy;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zalrotro.bolina.interceptor.okhttp3.ProcessStats;

/**
 * Worker that flushes the stats stored in the folder named by the "config_folder" input.
 */
public class BolinaLogstashWorker extends Worker {

  public BolinaLogstashWorker(
      Context context,
      WorkerParameters params) {
    super(context, params);
  }

  @Override
  public Result doWork() {
    // Flush the stats stored in the given config folder.
    String config_folder = getInputData().getString("config_folder");
    // The folder is null when the input lacks that key. The method always reports success, so it
    // is never retried.
    ProcessStats.flushStats(config_folder, getApplicationContext());
    // Indicate whether the work finished successfully with the Result
    return Result.success();
  }
}
