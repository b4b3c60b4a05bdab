package logging;

import android.util.Log;

public class SdkLogger {

    /**
     * Writes the message to the Android log at the named level ("ERROR", "WARN", "INFO", else debug).
     */
    public static void log(String message, String level) {
        int priority;
        switch (level) {
            case "ERROR":
                priority = Log.ERROR;
                break;
            case "WARN":
                priority = Log.WARN;
                break;
            case "INFO":
                priority = Log.INFO;
                break;
            default:
                priority = Log.DEBUG;
        }
        Log.println(priority, "SdkLogger", message);
    }
}
