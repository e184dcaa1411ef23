package xyz.solbelix.wifihackingtoolprank;

public final class Manifest {
  /**
   * The permission name is prefixed with the app's package.
   */
  public static final class permission {
    /**
     * Permission to receive Google Cloud Messaging messages
     */
    public static final String C2D_MESSAGE = "xyz.solbelix.wifihackingtoolprank.permission.C2D_MESSAGE";
  }
}
