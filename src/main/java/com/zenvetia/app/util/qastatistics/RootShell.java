/*
 * Runs shell commands through the su binary and gives results in three forms: stdout lines, a root
 * availability check, and a success flag after waiting for the command. Each method starts its own
 * process and destroys it in a finally block.
 */
package com.zenvetia.app.util.qastatistics;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RootShell {

    /**
     * Returns null if su cannot be started, and the lines read so far if reading fails midway.
     * Only stdout is read, so error text is not included.
     */
    public static List<String> execForLines(String cmd) {
        Process process = null;
        BufferedReader inBr = null;

        List<String> lines = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"su", "-c", cmd});

            inBr = new BufferedReader(new InputStreamReader(process.getInputStream()));
            lines = new ArrayList<>();
            // Reading until end of stream also waits for the command to finish writing its output.
            String line = inBr.readLine();
            while (line != null) {
                lines.add(line);
                line = inBr.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inBr != null) {
                try {
                    inBr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return lines;
    }


    public static boolean isRootAvailable() {
        Process p = null;
        boolean returnValue = false;
        DataOutputStream os = null;
        try {
            // Starting su and sending exit makes the child's exit status the answer: 0 means the
            // shell ran and exited normally.
            p = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(p.getOutputStream());
            os.writeBytes("exit\n");
            os.flush();
            int resultCode = p.waitFor();
            if (0 == resultCode) {
                returnValue = true;
            } else {
                returnValue = false;
            }
        } catch (Exception ex) {
            String result = "Unexpected error - Here is what I know: " + ex.getMessage();
            returnValue = false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (p != null) {
                    p.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return returnValue;

    }

    /**
     * True means the command was sent and the shell exited without an exception. The exit status
     * is not checked, so a command that fails still returns true.
     */
    public static boolean executeAsRoot(String cmd) {
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            // The command is followed by an exit on su's stdin so the shell ends after running it
            // and waitFor can return.
            os.writeBytes(cmd + "\n");
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
            return true;
        } catch (Exception e) {
            String result = "ROOT REE" + e.getMessage();
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }

    }

}
