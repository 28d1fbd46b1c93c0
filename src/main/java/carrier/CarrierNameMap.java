/*
 * Maps five-digit operator code strings to Chinese carrier display names, several codes sharing
 * one name; get returns null for any code not listed.
 */
package carrier;

import java.util.HashMap;

public final class CarrierNameMap extends HashMap<String, String> {
  public CarrierNameMap() {
    put("46000", "中国移动");
    put("46002", "中国移动");
    put("46007", "中国移动");
    put("46008", "中国移动");
    put("46001", "中国联通");
    put("46006", "中国联通");
    put("46009", "中国联通");
    put("46003", "中国电信");
    put("46005", "中国电信");
    put("46011", "中国电信");
    put("46004", "中国卫通");
    put("46020", "中国铁通");
  }

}
