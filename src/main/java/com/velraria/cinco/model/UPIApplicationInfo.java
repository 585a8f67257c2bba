/*
 * Package-private holder for an application's package name, application name and a boxed, nullable
 * version number.
 */
package com.velraria.cinco.model;

public class UPIApplicationInfo {
  String packageName;
  String applicationName;
  Long version;

}
