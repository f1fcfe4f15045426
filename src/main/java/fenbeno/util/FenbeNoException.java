package fenbeno.util;

import java.util.Map;

/**
 * Cusomt Controler Exception
 *
 */
public class FenbeNoException extends Exception {
	
	/**
	 * Must be filled before either String constructor runs, or they throw NullPointerException.
	 */
	public static Map<String, String> ERROR_MSG;
	
	private String msg;
	private String code;
	
	/**
	 * 예외를 확장하여 생성자를 실행한다.
	 * @param t 예외 객체
	 */
	public FenbeNoException (Throwable t) {
		// Code and msg stay null here.
		super(t);
	}
	
	/**
	 * 예외를 확장하여 생성자를 실행한다.
	 * @param code 예외코드
	 */
	public FenbeNoException (String code) {
		this.code = code;
		// An unknown code keeps the given code but takes the "9999" message.
		if(ERROR_MSG.get(code) == null){
			this.setMsg(ERROR_MSG.get("9999"));
		}else{
			this.setMsg(ERROR_MSG.get(code));
		}

	}
	
	/**
	 * 예외를 확장하여 생성자를 실행한다.
	 * @param code 예외코드
	 * @param msg 예외메세지
	 */
	public FenbeNoException (String code, String msg) {
		this.code = code;
		// For an unknown code the extra msg is dropped. For a known code it is appended with no
		// separator.
		if(ERROR_MSG.get(code) == null){
			this.setMsg(ERROR_MSG.get("9999"));
		}else{
			this.setMsg(ERROR_MSG.get(code) + msg);
		}
	}
	

	/**
	 * 예외코드 입력
	 * @param code 에러 코드
	 */
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * 에러메시지 입력
	 * @param msg String 에러메시지
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	/**
	 * 에러메시지 반환
	 * @return String 에러 메시지
	 */
	public String getMsg() {
		return msg;
	}
	
	/**
	 * 에러코드 반환
	 * @return String 에러 코드
	 */
	public String getCode() {
		return code;
	}	
}
