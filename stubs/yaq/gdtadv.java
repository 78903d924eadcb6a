/*
 * 替身（stand-in）：代替原生运行时桥接 yaq.gdtadv，任何仓库都不提供它。
 * getobjresult 以 JVM 的系统属性代替持有设置项的主进程；load 没有可加载的原生库；
 * query 把上报的 key 和 payload 写成一行到标准输出，并以该行作答。
 */
package yaq;

public class gdtadv {

    /** 按键名查询主进程的设置项，未设置时为 null */
    public static Object getobjresult(int id, int mode, Object... args) {
        return System.getProperty(String.valueOf(args[0]));
    }

    public void load(String name, int mode) {
    }

    public String query(String key, Object payload) {
        String line = key + " " + payload;
        System.out.println(line);
        return line;
    }
}
