/*
 * Two outcome callbacks: fileDownloadSuccess carries a file path, and fileDownloadFailed carries a
 * message.
 */
package com.velraria.cinco.interfaces;

public interface DownloadFileCallback {
  void fileDownloadSuccess(String filepath);
  void fileDownloadFailed(String message);
}
