/*
 * Encrypts and decrypts strings with SEED in 16-byte blocks, producing Base64 text and reading it
 * back. Each public method first sets the static key pbUserKey through fixlength, then calls
 * seedEncrypt or seedDecrypt, which split the bytes into blocks and pass each to seedx with round
 * keys from getRoundKey. The key and round-key buffer are static fields shared by every call, so
 * calls must not overlap.
 */
package fenbeno.security.seed;

import net.iharder.Base64;

/**
 * SEED 암복화를 처리하는 Class
 * 암복화 전체 사이즈 16 byte 고정
 * single thread 처리 
 */
public class CryptoSeed {
	
	/**
	 * Overwritten by each public method before any block is processed.
	 */
	private static byte[] pbUserKey; 
	
	private static int pdwRoundKey[] = new int[32];
	
	public static String encoding( String data, String key, String encoding) {
		// The key is cut or filled with zero chars to 16 characters, so "abc" becomes a, b, c and
		// then 13 zero bytes.
		pbUserKey = fixlength( 0, 16, key, (char) 0x00).getBytes();
		return seedEncrypt(data,encoding);
	}
	
	public static String encoding( String data, String encoding) {
		pbUserKey = fixlength( 0, 16, "", (char) 0x00).getBytes();
		return seedEncrypt(data,encoding);
	}
	
	public static String decoding( String data, String key , String encoding) {
		pbUserKey = fixlength( 0, 16, key, (char) 0x00).getBytes();
		return seedDecrypt(data,encoding);
	}

	public static String decoding( String data , String encoding) {
		pbUserKey = fixlength( 0, 16, "", (char) 0x00).getBytes();
		return seedDecrypt(data,encoding);
	}
	
	/**
	 * 입력된 pbUserKey에 대해 라운드키를 생성한다.
	 * @return 라운드키
	 */
	private static int[] getRoundKey() {
		seedx.SeedRoundKey(pdwRoundKey,pbUserKey);
		return pdwRoundKey;
	}
	
	/**
     * 입력된 평문데이터에 대해 암호화를 수행한다
     * @param data 평문데이터
     * @return 암호문데이터
     */
    private static String seedEncrypt(String data,String encoding) {
    	int plainTextSize = 0;
        int blockSize = 16;
        
        try {
            String strPT = data; 
            int paddingSize = 0;
            
            // Padding is counted in encoded bytes. A 20-byte text needs 16 - 20 % 16 = 12 more
            // bytes, giving 32 bytes, or two blocks. A 16-byte text needs none.
            if(strPT.getBytes(encoding).length%blockSize!=0){
                paddingSize = blockSize-strPT.getBytes(encoding).length%blockSize;
            }else{
                paddingSize = 0;
            }
            
            // Each space is one byte in UTF-8, so the text fills whole blocks. seedDecrypt does
            // not strip these spaces.
            for(int i=0;i<paddingSize;i++){
                strPT = strPT + " ";
            }
            
            plainTextSize = strPT.getBytes(encoding).length;
            
            byte[] bPT = strPT.getBytes(encoding);
            byte[] bTemp = new byte[blockSize];            
            byte[][] bCT = new byte[(plainTextSize/blockSize)][blockSize]; //byte[n][I]
            byte[] bOutData = new byte[plainTextSize]; 
            
            for(int i=0;i<plainTextSize;i++){
                bCT[(i/blockSize)][i%blockSize] = bPT[i];
            }
           
            int index = 0;
            
            for(int i=0;i<bCT.length;i++){ 
                // Round keys are rebuilt for every block. bTemp is reused, so its bytes are copied
                // out before the next block overwrites them.
                seedx.SeedEncrypt(bCT[i],getRoundKey(),bTemp);
                
                for(int j=0;j<bTemp.length;j++){
                    bOutData[index++] = bTemp[j];
                }
            }
            return Base64.encodeBytes(bOutData);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }
    
    /**
     * 입력된 암호문에 대해 복호화를 수행한다
     * @param data 암호문
     * @return 평문
     */
    private static String seedDecrypt(String data, String encoding) {
    	int plainTextSize = 0, blockSize = 16;  
        
        try {
            byte[] bPT = Base64.decode(data);
            plainTextSize = bPT.length;
            byte[] bTemp = new byte[blockSize];
            // Integer division drops any tail. If the decoded length is not a multiple of 16, the
            // copy below indexes past the last block and the catch returns null.
            byte[][] bCT = new byte[(plainTextSize/blockSize)][blockSize]; //byte[n][I]
            byte[] bOutData = new byte[plainTextSize]; 
            int index = 0;
            
            for(int i=0;i<plainTextSize;i++){
                bCT[(i/blockSize)][i%blockSize] = bPT[i];
            }
            
            for(int i=0;i<bCT.length;i++){  	
                seedx.SeedDecrypt(bCT[i],getRoundKey(),bTemp);
                
                for(int j=0;j<bTemp.length;j++){                               
                    bOutData[index++] = bTemp[j];                    
                }
            }
            
            return new String(bOutData,encoding);

        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }
	
	/**
	 * 암/복호화 처리를 위한 고정 length 처리를 위해 사용
	 * @param mode
	 * @param length
	 * @param source
	 * @param parameter
	 * @return
	 */
	private static String fixlength( int mode, int length, String source, char parameter) {

		byte[] out = new byte[length];
		int size;
		
		for( int i = 0; i < length; i++ ) out[i] = (byte) parameter;
		// A null or blank source gives the fill character repeated length times.
		if( source == null || source.trim().equals("") || source.equals(null)) return new String( out );
		
		byte[] tsrc = source.getBytes();
		size = tsrc.length;
		// A longer source is truncated to length bytes. Mode 1 right-aligns it and any other mode
		// left-aligns it.
		if( size > length ) size = length;
		if( mode == 1 ) {
			for( int j = 0, i = length - size;i < length; i++, j++ ) out[i] = tsrc[j];
		} else {
			for( int i = 0; i < size; i++ ) out[i] = tsrc[i];
		}
		
		return new String( out, 0, length );
		
	}

}
