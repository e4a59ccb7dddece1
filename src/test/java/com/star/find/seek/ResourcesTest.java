/*
 * Packages the manifest and resources with aapt, then checks that the version matches BuildConfig
 * and that every R field appears in the resource dump.
 */
package com.star.find.seek;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class ResourcesTest {
  static String aapt(String arguments) throws Exception {
    // Splitting on single spaces means no argument may contain a space; stderr is merged so aapt's
    // messages land in the output.
    Process process = new ProcessBuilder(("aapt " + arguments).split(" ")).redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes());
    // The output is read before waiting so a full pipe can't stall aapt, and becomes the failure
    // message.
    assertEquals(output, 0, process.waitFor());
    return output;
  }

  @Test
  public void packagesTheManifestAndEveryResourceOfRAtItsId() throws Exception {
    aapt("package -f -M src/main/AndroidManifest.xml -S src/main/res"
        + " -I /usr/share/android-framework-res/framework-res.apk -F target/seek.ap_");
    assertTrue(aapt("dump badging target/seek.ap_").contains(String.format(
        "versionCode='%d' versionName='%s'", BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    // Dots become underscores so the package and resource names match R's field names.
    String table = aapt("dump resources target/seek.ap_").replace('.', '_');
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        String entry = type.getSimpleName() + "/" + field.getName() + ":";
        // For example, value 0x7f010000 yields "0x7f010000 com_star_find_seek:type/name:", while
        // id entries are matched without the id prefix.
        if (type != R.id.class) entry = String.format("0x%08x com_star_find_seek:", field.getInt(null)) + entry;
        assertTrue(entry, table.contains(entry));
      }
    }
  }
}
