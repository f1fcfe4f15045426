import fenbeno.cmo.UserData;
import fenbeno.util.SeedManager;

/**
 * 사용자 ID로 Key를 만들어 문장을 암복호화하고, 그 사용자의 UserData JSON을 출력한다.
 * 사용법: Example USER_ID TEXT
 */
public class Example {

	public static void main(String[] args) {
		// Both arguments are required; with fewer than two, reading args throws
		// ArrayIndexOutOfBoundsException.
		String key = SeedManager.getKey(args[0]);
		String encrypted = SeedManager.encrypt(key, args[1]);
		System.out.println("key:       " + key);
		System.out.println("encrypted: " + encrypted);
		// Square brackets make the trailing padding spaces that decrypt keeps after the text
		// visible.
		System.out.println("decrypted: [" + SeedManager.decrypt(key, encrypted) + "]");
		UserData user = new UserData();
		user.setUserId(args[0]);
		System.out.println("user data: " + user.getUserData());
	}
}
