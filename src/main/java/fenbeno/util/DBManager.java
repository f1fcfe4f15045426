/*
 * Opens and closes JDBC connections. They come either from a JNDI DataSource named by DATASOURCE
 * or directly from DRIVER, URL, NAME and PASSWORD, and the constructor used decides which fields
 * are set.
 */
package fenbeno.util;

import java.sql.Connection;
import java.sql.DriverManager;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Database 연결을 담당하는 Class 
 */
public class DBManager {

	public String DATASOURCE = "";
	public String DRIVER = "";
	public String URL = "";
	public String NAME = "";
	public String PASSWORD = "";
	
	public DBManager(String ds) {
		this.DATASOURCE = ds;
	}
	
	public DBManager(String driver, String url, String name, String password) {
		this.DRIVER = driver;
		this.URL = url;
		this.NAME = name;
		this.PASSWORD = password;
	}
	
	/**
	 * Connection을 종료한다.
	 * @param con
	 */
	public void freeConnection(Connection con) {
		try {
			// Errors from close are printed, not thrown.
			if( con != null ) con.close();
		} catch( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Datasource로 Connection을 생성한다
	 * Datasource가 없으면 JDBC 설정(DRIVER, URL, NAME, PASSWORD)으로 생성한다
	 * @return {@link Connection}
	 */
	public Connection getConnection() throws Exception {
		// An empty DATASOURCE, which is left unchanged by the four-argument constructor, selects
		// the direct DriverManager path.
		if("".equals(this.DATASOURCE)) {
			Class.forName(this.DRIVER);
			return DriverManager.getConnection(this.URL, this.NAME, this.PASSWORD);
		}
		Context context = new InitialContext();
		DataSource ds =(DataSource) context.lookup(this.DATASOURCE);
		return ds.getConnection();
	}

}
