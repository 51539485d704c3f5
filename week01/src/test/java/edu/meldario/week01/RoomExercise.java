/*
 * Integration tests that start the application on a random port against an in-memory H2 database
 * in MySQL mode, then call GET /api/rooms over real HTTP. The query helper unwraps the JSON
 * envelope into a list of room maps. One test checks which rooms are listed and that another
 * household's room is not. The other writes a row straight to the database and expects the
 * endpoint to return it.
 */
package edu.meldario.week01;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

import tools.jackson.databind.json.JsonMapper;

/** 第 1 周练习：定义集成测试并查询真实数据库。 */
@SpringBootTest(
        webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:h2:mem:w01_tests;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
class RoomExercise {

    /**
     * Filled in once the server is listening; query builds its URL from it.
     */
    @LocalServerPort
    int port;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Parses response bodies into plain maps and lists, so no room class is needed.
     */
    private final JsonMapper json = JsonMapper.builder().build();

    @Test
    void returnsOnlyCurrentHousehold() throws Exception {
        List<Map<String, Object>> rooms = query();

        Assertions.assertTrue(rooms.stream()
                .anyMatch(room -> "room-01".equals(room.get("id")) && "客厅".equals(room.get("name"))));
        Assertions.assertTrue(rooms.stream()
                .anyMatch(room -> "room-02".equals(room.get("id")) && "卧室".equals(room.get("name"))));
        Assertions.assertFalse(rooms.stream()
                .anyMatch(room -> "其他家庭的房间".equals(room.get("name"))));
    }

    @Test
    void readsNewDataFromDatabase() throws Exception {
        // Counting first keeps the check free of the seeded row count: 2 rooms before means 3 are
        // expected after the insert.
        int before = query().size();
        jdbc.update("INSERT INTO room (household_id,id,name) VALUES (?,?,?)",
                "hh-03", "room-check-99", "测试房间");

        try {
            List<Map<String, Object>> rooms = query();
            Assertions.assertEquals(before + 1, rooms.size(), "查询应读到新增数据，不能把两个房间写死在响应里");
            Assertions.assertTrue(rooms.stream().anyMatch(room ->
                    "room-check-99".equals(room.get("id")) && "测试房间".equals(room.get("name"))));
        } finally {
            // Runs even when an assertion fails, so the extra row never stays behind in the shared
            // in-memory database.
            jdbc.update("DELETE FROM room WHERE household_id=? AND id=?", "hh-03", "room-check-99");
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> query() throws Exception {
        HttpRequest request = HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + port + "/api/rooms")).GET().build();
        HttpResponse<String> response = HttpClient.newHttpClient()
                .send(request, HttpResponse.BodyHandlers.ofString());
        // Checked before parsing, so a failing endpoint shows this message rather than a JSON
        // error.
        Assertions.assertEquals(200, response.statusCode(), "先完成 RoomRepository.findByHousehold 中的查询");
        Map<String, Object> body = json.readValue(response.body(), Map.class);
        Assertions.assertEquals("OK", body.get("code"));
        // Each element is expected to be a JSON object with id and name.
        return (List<Map<String, Object>>) body.get("data");
    }
}
