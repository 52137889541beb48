DROP TABLE IF EXISTS users;
CREATE TABLE users (username VARCHAR(64) PRIMARY KEY, password VARCHAR(64) NOT NULL, role VARCHAR(64));
INSERT INTO users (username, password, role) VALUES ('jdbcuser', 'jdbcpassword', 'admin');
