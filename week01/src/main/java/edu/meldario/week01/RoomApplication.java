/*
 * Boot entry point; component scanning from this package picks up the controller, repository and
 * error handler.
 */
package edu.meldario.week01;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RoomApplication {
  public static void main(String[] args) {
    SpringApplication.run(RoomApplication.class, args);
  }
}
