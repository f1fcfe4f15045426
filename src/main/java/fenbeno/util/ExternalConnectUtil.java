/*
 * Sends a request string by POST to a URL and returns the response body as one string, optionally
 * with CODE_RESPONSE_TOKEN and CMD headers. The four-argument connect passes empty header values
 * to the six-argument one. That method writes the body, reads the reply line by line in the
 * charset named by getCode, and closes its streams in finally. Errors are printed and rethrown to
 * the caller.
 */
package fenbeno.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ExternalConnectUtil {

	/**
	 * 보안 없이 외부 시스템 접속
	 * @param domain
	 * @param request
	 * @param urlMode
	 * @param getCode
	 * @return
	 */
	
	public static String connect(String domain, String request, String urlMode, String getCode) throws Exception{
		// Empty codeToken and cmd make the other overload skip both headers.
		return connect(domain, request, urlMode, getCode, "", "");
	}
	
	/**
	 * 보안을 가진 외부 시스템 접속
	 * @param domain
	 * @param request
	 * @param urlMode
	 * @param getCode
	 * @param codeToken
	 * @param cmd
	 * @return
	 */
	public static String connect(String domain, String request, String urlMode, String getCode, String codeToken, String cmd) throws Exception {
		
    	PrintWriter	postReq = null;
    	BufferedReader postRes = null;
		OutputStreamWriter ow = null;
		InputStreamReader ir = null;
		String resultJson = null;
		StringBuilder resultBuffer = new StringBuilder();
		
		try {
			// Only the exact string "https" selects HttpsURLConnection. Any other urlMode,
			// including null, takes the plain branch.
			if("https".equals(urlMode)) {
				//HTTPS 호출
				URL connectUrl  = new URL(domain);
				HttpsURLConnection con = (HttpsURLConnection)connectUrl.openConnection();
				con.setRequestMethod("POST");
				con.setDoOutput(true);
				con.setUseCaches(false);
				// 30 * 1000 ms sets a 30-second limit on establishing the connection.
				con.setConnectTimeout(30*1000);
				// Headers are sent only when both values are non-empty.
				if(!"".equals(codeToken) && !"".equals(cmd)) {
					con.setRequestProperty("CODE_RESPONSE_TOKEN", codeToken);
					con.setRequestProperty("CMD", cmd);
				}
				
				ow = new OutputStreamWriter(con.getOutputStream(), getCode);
				postReq = new PrintWriter(ow);
				postReq.write(request);
				postReq.flush();
				
				ir = new InputStreamReader(con.getInputStream(), getCode);
				postRes = new BufferedReader(ir);
				// readLine drops line breaks, so a multi-line reply is joined into one line.
				while( (resultJson = postRes.readLine()) != null ){
					resultBuffer.append(resultJson);
				}
				con.disconnect();
			} else {
				//HTTP 호출
				URL connectUrl  = new URL(domain);
				HttpURLConnection con = (HttpURLConnection)connectUrl.openConnection();
				con.setRequestMethod("POST");
				con.setDoOutput(true);
				con.setUseCaches(false);
				con.setConnectTimeout(30*1000);
				if(!"".equals(codeToken) && !"".equals(cmd)) {
					con.setRequestProperty("CODE_RESPONSE_TOKEN", codeToken);
					con.setRequestProperty("CMD", cmd);
				}
				
				ow = new OutputStreamWriter(con.getOutputStream(), getCode);
				postReq = new PrintWriter(ow);
				postReq.write(request);
				postReq.flush();
				
				ir = new InputStreamReader(con.getInputStream(), getCode);
				postRes = new BufferedReader(ir);
				while( (resultJson = postRes.readLine()) != null ){
					resultBuffer.append(resultJson);
				}
				con.disconnect();
			}
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Streams are closed whichever branch ran, and an error while closing is rethrown.
			if(ir != null) {
				try {
					ir.close();
				} catch (Exception e) {
					throw e;
				}
			}
			
			if(ow != null) {
				try {
					ow.close();
				} catch (Exception e) {
					throw e;
				}
			}
			
			if( postReq != null ) {
				try {
					postReq.close();
				} catch (Exception e) {
					throw e;
				}
			}
	    	
	    	if( postRes != null ) {
	    		try {
	    			postRes.close();
	    		} catch (Exception e) {
	    			throw e;
	    		}
	    	}
		}
		// An empty reply yields an empty string, not null.
		return resultBuffer.toString();
	}
}
