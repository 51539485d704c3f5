INSERT INTO room (household_id, id, name) VALUES ('hh-03', 'room-01', '客厅');
INSERT INTO room (household_id, id, name) VALUES ('hh-03', 'room-02', '卧室');
INSERT INTO room (household_id, id, name) VALUES ('hh-04', 'room-01', '其他家庭的房间');
