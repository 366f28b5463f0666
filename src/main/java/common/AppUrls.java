package common;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's links, folder names and the shared list of saved pictures.
 */
public class AppUrls {
    /** Folder under the external storage root where the editor saves its pictures. */
    public static String folderName = "IndependencePhotoEditor";

    /** Paths of the saved pictures that My Creation lists. */
    public static ArrayList<String> savedFiles = new ArrayList<>();

    /** Path of the picture the editor saved last. */
    public static String scannedPath;

    public static String appLink = "https://play.google.com/store/apps/details?id=com.melbera.independencephotoeditor";

    public static String creatorName = "Independence Photo Editor";

    public static String playStoreUrl = "market://details?id=com.melbera.independencephotoeditor";

    /** The developer's page, from "ac_link" of the splash JSON; the app's own page until then. */
    public static String acLink = playStoreUrl;

    /** Set from "privacy_link" of the splash JSON; the web page shows it. */
    public static String privacyLink = "";

    public static String shareText = "Make your Independence Day photo: " + appLink;

    /** The promo server; the request tasks append the list's path to it. */
    public static String baseUrl = "http://127.0.0.1:8765/";

    /** Where the promo server keeps the promo icons; the promo grids add the "icon" file name. */
    public static String iconUrl = baseUrl + "images/";

    /** Adds the image files found in the folder to savedFiles. */
    public static void scanDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                savedFiles.add(file.getAbsolutePath());
            }
        }
    }
}
