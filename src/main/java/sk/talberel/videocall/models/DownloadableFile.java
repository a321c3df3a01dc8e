/*
 * Base for models whose remote files must be fetched: it holds two parallel lists, source URLs and
 * local target files, and a completion flag that callers set themselves.
 */
package sk.talberel.videocall.models;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DownloadableFile {
    private boolean allFilesDownloaded;
    public List<File> targetFiles = new ArrayList<File>();
    public List<String> downloadUrls = new ArrayList<String>();

    public boolean isAllFilesDownloaded() {
        return allFilesDownloaded;
    }

    /**
     * Adds to both lists together, so index i of downloadUrls stays paired with index i of
     * targetFiles.
     */
    public void addDownloadableFile(String downloadUrl, File targetFileDir, String fileName) {
        downloadUrls.add(downloadUrl);
        targetFiles.add(new File(targetFileDir, fileName)) ;
    }

    public void setAllFilesDownloaded(boolean allFilesDownloaded) {
        this.allFilesDownloaded = allFilesDownloaded;
    }
}
