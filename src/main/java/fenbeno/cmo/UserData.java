/*
 * Holds a set of string attributes and one list of string-keyed maps, all serializable, and
 * exports them as a nested JSON object. Every string field starts as an empty string and changes
 * only through its setter. Each getter returns the field as stored, so passing null to a setter
 * makes the matching getter and JSON entry null. getUserData reads every value through its getter
 * when it is called, so setters may be called in any order beforehand.
 */
package fenbeno.cmo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class UserData implements Serializable {

	/**
	 * Defaults to "" like the other string fields, so an attribute that was never set appears as
	 * an empty string, not null, in both the getters and the JSON export.
	 */
	private String PF_HOST_TYPE = "";
	private String PTL_RCGN_CD = "";

	private String PTL_ID = "";
	private String PTL_NM = "";
	private String PTL_STS = "";
	private String PTL_URL = "";

	private String CNTS_ID = "";
	private String CNTS_NM = "";
	private String CNTS_IDNT_ID = "";
	private String BSNN_NO = "";

	private String CHNL_ID = "";
	private String CHNL_NM = "";
	private String USE_INTT_SRNO = "";
	private String USE_INTT_NM = "";
	private String USER_ID = "";
	private String USER_NM = "";
	private String MNGR_DSNC = "";
	private String LNGG_DSNC = "";
	private String SVC_PTRN = "";
	private String BASE_AMNN_DTTM = "";
	private String DVSN_CD = "";
	private String DVSN_NM = "";
	private String PNT_RSPR_ID = "";
	private String CCTN_CHNL_ID = "";
	private String CCTN_CHNL_NM = "";
	
	private String RSVD1 = "";
	private String RSVD2 = "";
	private String RSVD3 = "";
	private String RSVD4 = "";
	private String RSVD5 = "";
	
	/**
	 * Unlike the string fields, this starts as null. getBsunRec hides that from callers by
	 * substituting an empty list.
	 */
	private List<Map<String, String>> BSUN_REC = null;
	
	public void setPfHostType(String pf_host_type) {
		this.PF_HOST_TYPE = pf_host_type;
	}
	
	public void setPtlRcgnCd(String PTL_RCGN_CD) {
		this.PTL_RCGN_CD = PTL_RCGN_CD;
	}
	
	public void setPtlId(String PTL_ID) {
		this.PTL_ID = PTL_ID;
	}
	
	public void setPtlNm(String PTL_NM) {
		this.PTL_NM = PTL_NM;
	}
	
	public void setPtlUrl(String PTL_URL) {
		this.PTL_URL = PTL_URL;
	}

	public void setCntsId(String CNTS_ID) {
		this.CNTS_ID = CNTS_ID;
	}
	
	public void setCntsNm(String CNTS_NM) {
		this.CNTS_NM = CNTS_NM;
	}
	
	public void setCntsIdntId(String CNTS_IDNT_ID) {
		this.CNTS_IDNT_ID = CNTS_IDNT_ID;
	}
		
	public void setChnlId(String CHNL_ID) {
		this.CHNL_ID = CHNL_ID;
	}
	
	public void setChnlNm(String CHNL_NM) {
		this.CHNL_NM = CHNL_NM;
	}
	
	public void setUseInttSrno(String USE_INTT_SRNO) {
		this.USE_INTT_SRNO = USE_INTT_SRNO;
	}
	
	public void setUseInttNm(String USE_INTT_NM) {
		this.USE_INTT_NM = USE_INTT_NM;
	}
	
	public void setBsnnNo(String BSNN_NO) {
		this.BSNN_NO = BSNN_NO;
	}

	public void setUserId(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public void setUserNm(String USER_NM) {
		this.USER_NM = USER_NM;
	}
	
	public void setMngrDsnc(String MNGR_DSNC) {
		this.MNGR_DSNC = MNGR_DSNC;
	}
	
	public void setLnggDsnc(String LNGG_DSNC) {
		this.LNGG_DSNC = LNGG_DSNC;
	}
	
	public void setPtlSts(String PTL_STS) {
		this.PTL_STS = PTL_STS;
	}
	
	public void setSvcPtrn(String SVC_PTRN) {
		this.SVC_PTRN = SVC_PTRN;
	}
	
	public void setBaseAmnnDttm(String BASE_AMNN_DTTM) {
		this.BASE_AMNN_DTTM = BASE_AMNN_DTTM;
	}
	
	public void setDvsnCd(String DVSN_CD) {
		this.DVSN_CD = DVSN_CD;
	}
	
	public void setDvsnNm(String DVSN_NM) {
		this.DVSN_NM = DVSN_NM;
	}
	
	public void setPntRsprId(String PNT_RSPR_ID) {
		this.PNT_RSPR_ID = PNT_RSPR_ID;
	}
	
	public void setCctnChnlId(String CCTN_CHNL_ID) {
		this.CCTN_CHNL_ID = CCTN_CHNL_ID;
	}
	
	public void setCctnChnlNm(String CCTN_CHNL_NM) {
		this.CCTN_CHNL_NM = CCTN_CHNL_NM;
	}
	
	public void setRsvd1(String RSVD1) {
		this.RSVD1 = RSVD1;
	}
	
	public void setRsvd2(String RSVD2) {
		this.RSVD2 = RSVD2;
	}
	
	public void setRsvd3(String RSVD3) {
		this.RSVD3 = RSVD3;
	}
	
	public void setRsvd4(String RSVD4) {
		this.RSVD4 = RSVD4;
	}
	
	public void setRsvd5(String RSVD5) {
		this.RSVD5 = RSVD5;
	}
	
	/**
	 * Accepts only an ArrayList, although the field and getter use List. The list is stored by
	 * reference, so later changes the caller makes to it show up in getBsunRec and in
	 * getUserData's output.
	 */
	public void setBsunRec(ArrayList<Map<String, String>> BSUN_REC) {
		this.BSUN_REC = BSUN_REC;
	}	
		
	public String getPfHostType() {
		return this.PF_HOST_TYPE;
	}
	
	public String getPtlId() {
		return this.PTL_ID;
	}
	
	public String getPtlNm() {
		return this.PTL_NM;
	}
	
	public String getPtlUrl() {
		return this.PTL_URL;
	}
	
	public String getPtlRcgnCd() {
		return this.PTL_RCGN_CD;
	}

	public String getCntsId() {
		return this.CNTS_ID;
	}
	
	public String getCntsNm() {
		return this.CNTS_NM;
	}
	
	public String getCntsIdntId() {
		return this.CNTS_IDNT_ID;
	}
	
	public String getChnlId() {
		return this.CHNL_ID;
	}
	
	public String getChnlNm() {
		return this.CHNL_NM;
	}
	
	public String getUseInttSrno() {
		return this.USE_INTT_SRNO;
	}
	
	public String getUseInttNm() {
		return this.USE_INTT_NM;
	}
	
	public String getBsnnNo() {
		return this.BSNN_NO;
	}

	public String getUserId() {
		return this.USER_ID;
	}

	public String getUserNm() {
		return this.USER_NM;
	}
	
	public String getMngrDsnc() {
		return this.MNGR_DSNC;
	}
	
	public String getPtlSts() {
		return this.PTL_STS;
	}
	
	public String getLnggDsnc() {
		return this.LNGG_DSNC;
	}
	
	public String getSvcPtrn() {
		return this.SVC_PTRN;
	}
	
	public String getBaseAmnnDttm() {
		return this.BASE_AMNN_DTTM;
	}
	
	public String getDvsnCd() {
		return this.DVSN_CD;
	}
	
	public String getDvsnNm() {
		return this.DVSN_NM;
	}
	
	public String getPntRsprId() {
		return this.PNT_RSPR_ID;
	}
	
	public String getCctnChnlId() {
		return this.CCTN_CHNL_ID;
	}
	
	public String getCctnChnlNm() {
		return this.CCTN_CHNL_NM;
	}
	
	public String getRsvd1() {
		return RSVD1;
	}
	
	public String getRsvd2() {
		return RSVD2;
	}
	
	public String getRsvd3() {
		return RSVD3;
	}
	
	public String getRsvd4() {
		return RSVD4;
	}
	
	public String getRsvd5() {
		return RSVD5;
	}
	
	public List<Map<String, String>> getBsunRec() {
		// When nothing was set, a new empty list is returned on every call, so items added to it
		// are not kept by this object. Once a list is set, the stored list itself is returned and
		// can be changed through it.
		if(BSUN_REC == null) {
			return new ArrayList<Map<String, String>>();
		}
		return BSUN_REC;
	}
	
	/**
	 * Builds a new outer and inner object on every call, so changing the returned JSON never
	 * alters this instance. json-simple's JSONObject is a HashMap, so serialized key order does
	 * not follow the put order below.
	 */
	public JSONObject getUserData() {

		JSONObject result = new JSONObject();
		JSONObject DATA = new JSONObject();

		// Each key equals the field name. For example, after setUserId("u1") with nothing else
		// set, the inner object holds "USER_ID":"u1" and "" for every other string key.
		DATA.put("PF_HOST_TYPE", getPfHostType());
		DATA.put("PTL_RCGN_CD", getPtlRcgnCd());
		DATA.put("PTL_ID", getPtlId());
		DATA.put("PTL_NM", getPtlNm());
		DATA.put("CHNL_ID", getChnlId());
		DATA.put("CHNL_NM", getChnlNm());
		DATA.put("CNTS_ID", getCntsId());
		DATA.put("CNTS_NM", getCntsNm());
		DATA.put("CNTS_IDNT_ID", getCntsIdntId());
		DATA.put("BSNN_NO", getBsnnNo());
		DATA.put("USE_INTT_SRNO", getUseInttSrno());
		DATA.put("USE_INTT_NM", getUseInttNm());
		DATA.put("USER_ID", getUserId());
		DATA.put("USER_NM", getUserNm());
		DATA.put("MNGR_DSNC", getMngrDsnc());
		DATA.put("LNGG_DSNC", getLnggDsnc());
		DATA.put("SVC_PTRN", getSvcPtrn());
		DATA.put("BASE_AMNN_DTTM", getBaseAmnnDttm());
		DATA.put("PTL_STS", getPtlSts());
		DATA.put("PTL_URL", getPtlUrl());
		DATA.put("DVSN_NM", getDvsnNm());
		DATA.put("DVSN_CD", getDvsnCd());
		DATA.put("PNT_RSPR_ID", getPntRsprId());
		DATA.put("CCTN_CHNL_ID", getCctnChnlId());
		DATA.put("CCTN_CHNL_NM", getCctnChnlNm());
		DATA.put("RSVD1", getRsvd1());
		DATA.put("RSVD2", getRsvd2());
		DATA.put("RSVD3", getRsvd3());
		DATA.put("RSVD4", getRsvd4());
		DATA.put("RSVD5", getRsvd5());
		// Never null here because the getter substitutes an empty list, so an unset record list
		// appears as [] rather than null. The value is stored as a Java List of Maps, which
		// json-simple's serializer writes as an array of objects.
		DATA.put("BSUN_REC", getBsunRec());
		
		// Callers must read the attributes from under the single "USER_DATA" key, not from the top
		// level of the result.
		result.put("USER_DATA", DATA);		
		return result;
	}
}
