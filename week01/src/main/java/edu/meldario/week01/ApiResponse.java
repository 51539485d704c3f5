package edu.meldario.week01;

/**
 * The JSON envelope of every answer: code "OK" with data on success, or an error code with the reason.
 */
public record ApiResponse<T>(String code, String message, T data) {
  public static <T> ApiResponse<T> ok(T data) {
    return new ApiResponse<>("OK", null, data);
  }
}
