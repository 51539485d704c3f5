/*
 * Checks that ApiErrors.unfinished keeps an exception's HTTP status and reason, answering with
 * code EXERCISE_NOT_IMPLEMENTED.
 */
package edu.meldario.week01;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.server.ResponseStatusException;

class ApiErrorsTest {

    @Test
    void keepsStatusAndReasonUnderExerciseNotImplemented() {
        ResponseEntity<ApiResponse<Void>> response = new ApiErrors()
                .unfinished(new ResponseStatusException(HttpStatus.CONFLICT, "room taken"));

        Assertions.assertEquals(HttpStatus.CONFLICT, response.getStatusCode());
        // Record equality compares all three components, so this also requires data to be null.
        Assertions.assertEquals(new ApiResponse<Void>("EXERCISE_NOT_IMPLEMENTED", "room taken", null),
                response.getBody());
    }
}
