/*
 * Exposes the app's custom permission name as a nested class constant.
 */
package com.elvorio.wsy;

public final class Manifest {
  public static final class permission {
    public static final String yihucha = "getui.permission.GetuiService.com.elvorio.yihucha";
  }
}
