package com.zalrotro.bolina.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zalrotro.bolina.interceptor.okhttp3.ExceptionLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bound service that hosts the native proxy. A blocking native loop runs it on its own thread, and
 * clients read the proxy's port, token and versions through the binder.
 */
public class BolinaProxyService extends Service {

  public class BolinaProxyBinder extends Binder {

    public BolinaProxyService getService() {
      return BolinaProxyService.this;
    }
  }

  private static final String TAG = "[PROXY-SERVICE]";
  private static final String UPLOAD_LOGSTASH_WORK_NAME = "upload_logstash_work";
  private String configFolder;

  static {
    // The native methods below resolve against this library, so it must load before any instance
    // calls them.
    System.loadLibrary("proxy_interface");
  }

  // our own port to use
  public static final int DEFAULT_PORT = 0;

  /**
   * The proxy handle used by the native library. It is initialized with 0.
   */
  private long proxy_ptr = 0;
  /**
   * Static, so every instance of the service shares one running or stopped state. It starts as
   * true so the first start command launches the proxy thread.
   */
  private static final AtomicBoolean isServiceStopped = new AtomicBoolean(true);

  // Binder given to clients
  private final IBinder serviceBinder = new BolinaProxyBinder();

  private String proxyPort = null;
  private String proxyToken = null;
  private String proxyVersion = null;
  private String coreVersion = null;

  @Override
  public IBinder onBind(Intent intent) {
    return serviceBinder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.d(TAG, "Starting Bolina service");
    String config = intent.getStringExtra("config");
    String deployID = intent.getStringExtra("deployID");
    String secretID = intent.getStringExtra("secretID");
    String appID = intent.getStringExtra("uuid");
    String packageName = intent.getStringExtra("packageName");
    configFolder = intent.getStringExtra("config_folder");

    if (isServiceStopped.get()) {
      // This call initializes the proxy and returns its port, token, proxy version and core version.
      String[] ports = createProxy(config, deployID, secretID, appID, packageName, DEFAULT_PORT);
      // The native call must return at least four entries, in the order port, token, proxy version,
      // core version.
      proxyPort = ports[0];
      proxyToken = ports[1];
      proxyVersion = ports[2];
      coreVersion = ports[3];
    }

    if (isServiceStopped.get()) {
      // runProxy blocks until the proxy stops, so it cannot run on the thread that delivers start
      // commands.
      Thread proxyThread = new Thread(new Runnable() {
        @Override
        public void run() {
          runProxy();
        }
      });
      proxyThread.start();
      isServiceStopped.set(false);
    } else {
      Log.d(TAG, "Service is already started!");
    }
    // The system does not recreate the service on its own after killing it. A new start command is
    // needed.
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      // The upload waits until the device is both connected and idle.
      Constraints constraints = new Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .setRequiresDeviceIdle(true)
          .build();

      Data inputData = new Data.Builder()
          .putString("config_folder",
              configFolder)
          .build();

      // The upload is scheduled before the proxy stops, so it survives the service going away.
      OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(BolinaLogstashWorker.class)
          .setConstraints(
              constraints)
          .setInputData(
              inputData)
          .build();

      // REPLACE keeps at most one pending upload under this name. A newer request supersedes an
      // older one.
      WorkManager
          .getInstance(getApplicationContext())
          .beginUniqueWork(UPLOAD_LOGSTASH_WORK_NAME, ExistingWorkPolicy.REPLACE, uploadWorkRequest)
          .enqueue();
    } catch (Exception e) {
      ExceptionLogger.handleException(e, TAG);
    } catch (NoClassDefFoundError e) {
      // An Error is not an Exception, so it needs its own catch. This way a missing class cannot
      // skip the proxy shutdown below.
      ExceptionLogger.handleNoClassDef(e, TAG);
    }
    Log.d(TAG, "Stopping Bolina service");
    // stopProxy is called only when the proxy thread was started. This ends the blocking runProxy
    // call.
    if (!isServiceStopped.get()) {
      stopProxy();
      isServiceStopped.set(true);
    } else {
      Log.d(TAG, "Service is already stopped!");
    }
  }

  public String getProxyPort() {
    return proxyPort;
  }

  public String getProxyToken() {
    return proxyToken;
  }

  public String getProxyVersion() {
    return proxyVersion;
  }

  public String getCoreVersion() {
    return coreVersion;
  }

  /**
   * A native method that creates the proxy (calls the createProxy on the lib).
   *
   * @param config      is a string with the proxy configuration.
   * @param deployID    is the deploy id
   * @param secretID    is the secret id
   * @param appID       is the uuid passed to the service
   * @param packageName is the package name passed to the service
   * @param port        is the port to use
   * @return the proxy port, token, proxy version and core version.
   */
  public native String[] createProxy(String config, String deployID, String secretID, String appID, String packageName, int port);

  /**
   * A native method that starts the proxy (calls the runProxy on the lib).
   * Note - that this is a blocking call.
   */
  public native void runProxy();

  public native void stopProxy();
}
