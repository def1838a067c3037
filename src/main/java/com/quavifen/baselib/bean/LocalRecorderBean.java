/*
 * Describes one local recording by path, name and time, fixed at construction, plus two flags that
 * can change afterwards.
 */
package com.quavifen.baselib.bean;

/**
 * A recording file on the device, listed by FileUtils. check and playing are screen state only.
 */
public class LocalRecorderBean {
    private String Path;
    private String Name;
    private String Time;
    private boolean check;
    private boolean playing;

    /**
     * All three values are stored as given, with no check for null or empty, and both flags start
     * false.
     */
    public LocalRecorderBean(String path, String name, String time) {
        Path = path;
        Name = name;
        Time = time;
    }

    public String getPath() {
        return Path;
    }

    public String getName() {
        return Name;
    }

    public String getTime() {
        return Time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
