/*
 * Command-line entry point that prints the fixed version string 1.36.
 */
package air.com.cydavio.zjsh.bddk;

/**  
 * 功能描述：输出版本号 1.36
 **/
public class GetVersionCode {
	public static void main(String[] args) {
        System.out.println("1.36");
    }
}
