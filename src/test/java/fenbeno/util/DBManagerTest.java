/*
 * Tests DBManager in both modes: built from driver, URL, user and password, or from a JNDI name
 * that resolves to a DataSource. Setup seeds a shared in-memory H2 database with one row and binds
 * a DataSource for it under jdbc/app, and each test reads that row back and passes the connection
 * to freeConnection.
 */
package fenbeno.util;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;

public class DBManagerTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
	 * the row from setUp survives for the tests.
	 */
	private static final String URL = "jdbc:h2:mem:app;DB_CLOSE_DELAY=-1";

	@BeforeClass
	public static void setUp() throws Exception {
		Connection con = new DBManager("org.h2.Driver", URL, "sa", "").getConnection();
		con.createStatement().execute("CREATE TABLE USERS (USER_ID VARCHAR(20))");
		PreparedStatement ps = con.prepareStatement("INSERT INTO USERS VALUES (?)");
		ps.setString(1, "user01");
		ps.executeUpdate();
		con.close();
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL(URL);
		ds.setUser("sa");
		InitialContext context = new InitialContext();
		// The jdbc subcontext must exist before jdbc/app can be bound.
		context.createSubcontext("jdbc");
		context.bind("jdbc/app", ds);
	}

	private static String firstUser(DBManager db) throws Exception {
		Connection con = db.getConnection();
		ResultSet rs = con.createStatement().executeQuery("SELECT USER_ID FROM USERS");
		rs.next();
		String id = rs.getString(1);
		db.freeConnection(con);
		return id;
	}

	@Test
	public void connectsWithJdbcSettings() throws Exception {
		assertEquals("user01", firstUser(new DBManager("org.h2.Driver", URL, "sa", "")));
	}

	@Test
	public void connectsThroughJndiDataSource() throws Exception {
		assertEquals("user01", firstUser(new DBManager("jdbc/app")));
	}

	@Test
	public void eachManagerKeepsItsSettings() throws Exception {
		DBManager app = new DBManager("jdbc/app");
		DBManager db = new DBManager("org.h2.Driver", "jdbc:h2:mem:other", "sa", "");
		// Building a manager for an unbound name does not throw here, and it leaves the other
		// managers' settings intact; the error comes from getConnection.
		new DBManager("jdbc/none");
		assertEquals("user01", firstUser(app));
		Connection con = db.getConnection();
		assertEquals("jdbc:h2:mem:other", con.getMetaData().getURL());
		db.freeConnection(con);
		// In driver mode freeConnection closes the connection.
		assertTrue(con.isClosed());
	}

	@Test(expected = NamingException.class)
	public void unboundNameThrows() throws Exception {
		new DBManager("jdbc/none").getConnection();
	}
}
