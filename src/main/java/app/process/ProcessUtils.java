/*
 * Decides whether the current process is in the foreground by trying several sources in turn. On
 * releases before Lollipop, isForegroundProcess first asks for the top running task. It then reads
 * a per-pid proc file through readFileToString, using isPidActive when a marker path exists and
 * checkPidStatus otherwise. Finally it falls back to scanning the running app processes. A source
 * that throws a caught exception is logged and the next one is tried. Loading the class first
 * calls the ServiceHub bridge's load with a decoded name and 1.
 */
package app.process;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import app.core.sdk.runtime.common.encoding.Charsets;
import app.core.sdk.runtime.common.service.ServiceHub;
import app.strings.obfuscation.codec.crypt.StringCodec;
import app.strings.obfuscation.codec.crypt.StringDecoder;

public class ProcessUtils {
    static {
        ServiceHub.getInstance().getBridge()
                .load(StringDecoder.decode(new byte[] {}, 130), 1);
    }

    /**
     * 判断activity是否在最前台
     */
    public static boolean isTopActivity(Context context) throws IllegalStateException {
        // A null context is reported as the declared IllegalStateException, so callers get one
        // exception type for both failure cases.
        if (context == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 180));
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, 33));
        String packageName = context.getPackageName();
        // Only the single most recent task is requested; a null or empty list is treated as an
        // error rather than as a background answer.
        List<ActivityManager.RunningTaskInfo> runningTask = manager.getRunningTasks(1);
        if (runningTask == null || runningTask.isEmpty()) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 16));
        }
        ComponentName cn = runningTask.get(0).topActivity;
        // A null top activity counts as not in front; otherwise the top activity's package must
        // equal this app's package exactly.
        return cn != null && packageName.equals(cn.getPackageName());
    }


    /**
     * 判断app的进程是否处在前台
     */
    public static boolean isAppInForeground(Context context) {
        // A null context, a null or empty process list, or no matching entry all end in false.
        if (context != null) {
            String packageName;
            ActivityManager am = (ActivityManager) context.getSystemService(StringCodec.decode(new byte[] {}, 157));
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                packageName = context.getPackageName();
                for (ActivityManager.RunningAppProcessInfo app : appProcesses) {
                    // A process matches only when its name equals the package name exactly, so a
                    // process named like pkg:remote never counts here.
                    if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            packageName.equals(app.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检查pid对应的应用处于前台
     */
    public static boolean isPidActive(int pid) throws IOException {
        // The path template is formatted with the given pid, so the caller's pid selects which
        // process's file is read.
        String filename = String.format(StringCodec.decode(new byte[] {}, 68), pid);
        String status = readFileToString(filename);
        SdkLog.debug(StringCodec.decode(new byte[] {}, 147), StringDecoder.decode(new byte[] {}, 220), status);
        // Empty content is an error rather than an answer, which lets isForegroundProcess fall
        // back to its next check.
        if (TextUtils.isEmpty(status)) {
            throw new IOException(StringCodec.decode(new byte[] {}, 234));
        }
        // Active means neither of two decoded markers appears anywhere in the content; this is a
        // plain substring search over the whole text.
        return !status.contains(StringDecoder.decode(new byte[] {}, 152))
                && !status.contains(StringDecoder.decode(new byte[] {}, 144));
    }

    /**
     * 判断进程是否处于前台
     */
    public static boolean isForegroundProcess(Context context) {
        // On older releases the running-task check is tried first. A SecurityException is only
        // warned about, other exceptions are logged as errors, and in both cases the pid checks
        // follow.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                return isTopActivity(context);
            } catch (SecurityException e) {
                SdkLog.warn(StringDecoder.decode(new byte[] {}, 88));
            } catch (Exception e) {
                SdkLog.error(e.getMessage(), e);
            }
        }
        int pid = Process.myPid();
        final File procFile = new File(StringCodec.decode(new byte[] {}, 13));
        // Which pid check runs depends only on whether this decoded path exists; an IOException
        // from either one falls through to isAppInForeground.
        if (procFile.exists()) {
            try {
                return isPidActive(pid);
            } catch (IOException e) {
                SdkLog.warn(StringDecoder.decode(new byte[] {}, 46));
            }
        } else {
            try {
                return checkPidStatus(pid);
            } catch (IOException e) {
                SdkLog.warn(StringCodec.decode(new byte[] {}, 145));
            }
        }
        // This is reached only when the checks above threw or were skipped, and it returns false
        // rather than throwing for a null context.
        return isAppInForeground(context);
    }

    public static String readFileToString(String filePath) throws IOException {
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath),
                    Charsets.DEFAULT));
            // A decoded separator goes between lines but never after the last one. For example,
            // lines a, b, c become a+sep+b+sep+c, and an empty file gives an empty string.
            String line = reader.readLine();
            // 第一行前不加分隔符
            String separator = "";
            while (line != null) {
                sb.append(separator);
                sb.append(line);
                line = reader.readLine();
                separator = StringDecoder.decode(new byte[] {}, 103);
            }
            return sb.toString();
        } finally {
            // The reader is closed whether reading succeeds or throws; a null reader means the
            // file failed to open.
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * 检查pid的进程状态是否处于前台
     */
    public static boolean checkPidStatus(int pid) throws IOException {
        String filename = String.format(StringCodec.decode(new byte[] {}, 144), pid);
        // 读取文件内容
        String content = readFileToString(filename);
        SdkLog.debug(StringDecoder.decode(new byte[] {}, 86), StringDecoder.decode(new byte[] {}, 94), content);
        // 验证字符串
        if (TextUtils.isEmpty(content)) {
            throw new IOException(StringCodec.decode(new byte[] {}, 88));
        }
        // 分割字符串
        String[] statusArray = content.split(StringDecoder.decode(new byte[] {}, 16));
        // Index 40 is the 41st field, so the length must exceed 40. A non-numeric value there
        // makes Integer.parseInt throw NumberFormatException, which is not an IOException and so
        // is not caught by isForegroundProcess.
        if (statusArray == null || statusArray.length <= 40) {
            throw new IOException(StringCodec.decode(new byte[] {}, 238));
        }
        // 第40个字段为0时返回true
        return Integer.parseInt(statusArray[40]) == 0;
    }
}
