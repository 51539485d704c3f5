/*
 * Serves GET /api/rooms, listing the current household's rooms in id order through the repository.
 */
package edu.meldario.week01;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RoomController {
  private final RoomRepository rooms;
  private final CurrentHousehold household;

  public RoomController(RoomRepository rooms, CurrentHousehold household) {
    this.rooms = rooms;
    this.household = household;
  }

  @GetMapping("/api/rooms")
  public ApiResponse<List<Room>> list() {
    // The scope comes from CurrentHousehold, not from request parameters.
    return ApiResponse.ok(rooms.findByHousehold(household.id()));
  }
}
