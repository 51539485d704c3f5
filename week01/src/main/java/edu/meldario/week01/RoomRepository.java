/*
 * Queries the room table for one household and maps each row to a Room.
 */
package edu.meldario.week01;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class RoomRepository {
  private final JdbcTemplate jdbc;

  public RoomRepository(JdbcTemplate jdbc) {
    this.jdbc = jdbc;
  }

  public List<Room> findByHousehold(String householdId) {
    // The household id is bound as a parameter; a household with no rows yields an empty list.
    return jdbc.query(
        "SELECT id, name FROM room WHERE household_id = ? ORDER BY id",
        (row, number) -> new Room(row.getString("id"), row.getString("name")),
        householdId
    );
  }
}
