/*
 * Turns each ResponseStatusException thrown by a controller into a response that keeps its status
 * and reason, always tagged with the same fixed code.
 */
package edu.meldario.week01;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.server.ResponseStatusException;

@RestControllerAdvice
public class ApiErrors {
  @ExceptionHandler(ResponseStatusException.class)
  public ResponseEntity<ApiResponse<Void>> unfinished(ResponseStatusException error) {
    // Status is copied from the exception; the payload slot is null.
    return ResponseEntity.status(error.getStatusCode())
        .body(new ApiResponse<>("EXERCISE_NOT_IMPLEMENTED", error.getReason(), null));
  }
}
