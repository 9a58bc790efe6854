/*
 * Drives NovatekDvrProtocol against a dashcam reached over HTTP whose card is the folder named by
 * the dashcam.card property. The tests check return codes, the beans the protocol fills, and the
 * card folder itself. Before every test the card is rebuilt with the same seven files and a new
 * protocol object is made, so cached lists and lens counts never carry over. Results follow one
 * convention: 0 is success and -1 is failure, whether the dashcam refused, the setting is unknown
 * or the connection failed. A protocol object counts one lens until getCamNum is called.
 */
package com.selnelor.cameralib.device.novatek;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selnelor.cameralib.device.bean.CommCapability;
import com.selnelor.cameralib.device.bean.DeviceAttr;
import com.selnelor.cameralib.device.bean.FileDir;
import com.selnelor.cameralib.device.bean.FileItem;
import com.selnelor.cameralib.device.bean.SdInfo;
import com.selnelor.cameralib.utils.GlobalData;
import com.selnelor.cameralib.utils.net.HttpProxy;
import com.zoulequan.base.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashcam jobs, run against the dashcam stand-in (dual-lens) on the card folder made here.
 */
@RunWith(RobolectricTestRunner.class)
public class NovatekDvrProtocolTest {
    /**
     * Read when the class loads; without the dashcam.card property, new File(null) throws and no
     * test can start.
     */
    private static final Path CARD = new File(System.getProperty("dashcam.card")).toPath();
    /**
     * Relative to CARD. In the expectations below, names ending in A before the extension belong
     * to the front lens, and names ending in B to the back lens.
     */
    private static final String MOVIE = "Novatek/Movie/";
    private final Context context = RuntimeEnvironment.getApplication();
    private NovatekDvrProtocol protocol;

    /**
     * Two raw commands go to the dashcam first, with their results ignored. The card is then wiped
     * and refilled, and the protocol is built last, so it starts with no cached list.
     */
    @Before
    public void freshDashcamAndCard() throws IOException {
        HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=2001&par=0");
        HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3011");
        removeCard();
        // Seven three-byte files: two front and one back normal recording, a front and back event
        // pair, and a front and back photo pair. The two front recordings differ only in their
        // time digits, which the ordering checks rely on.
        card(MOVIE + "20261201100000_000001A.MP4", MOVIE + "20261201110000_000002A.MP4",
                MOVIE + "20261201100000_000001B.MP4", "Novatek/EMR/20261201120000_000003A.MP4",
                "Novatek/EMR/20261201120000_000003B.MP4", "Novatek/Photo/20261201130000_000004A.JPG",
                "Novatek/Photo/20261201130000_000004B.JPG");
        protocol = new NovatekDvrProtocol(context);
    }

    private static void removeCard() throws IOException {
        if (Files.exists(CARD)) {
            try (Stream<Path> walk = Files.walk(CARD)) {
                // Reverse lexical order puts every child path before its parent folder, so each
                // folder is empty when it is deleted. CARD itself goes last, which the dashcam
                // reads as no card.
                for (Path path : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(path);
                }
            }
        }
    }

    private static void card(String... paths) throws IOException {
        for (String path : paths) {
            // Missing folders are created on the way; an existing file is overwritten.
            Files.createDirectories(CARD.resolve(path).getParent());
            Files.write(CARD.resolve(path), new byte[] {1, 2, 3});
        }
    }

    private static List<String> cardNames() throws IOException {
        try (Stream<Path> walk = Files.walk(CARD)) {
            // Bare names from every folder, sorted, so checks don't depend on folder or walk
            // order; Files.walk throws if CARD is missing.
            return walk.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
    }

    private List<String> list(String location, String category, int cacheMode) {
        List<FileItem> files = new ArrayList<>();
        // A lens and a category on emmc_sd over the 0 and 100 range; the names keep the order the
        // protocol returned.
        protocol.getFileList(null, location, category, "emmc_sd", 0, 100, files, cacheMode);
        return files.stream().map(FileItem::getFileName).collect(Collectors.toList());
    }

    private Map<String, String> workState() {
        Map<String, String> mode = new HashMap<>();
        // The success check sits in the helper, so a failed query fails the calling test at this
        // point.
        assertEquals(0, protocol.getWorkState(null, mode));
        return mode;
    }

    @Test
    public void cardStateAndFormat() throws IOException {
        SdInfo sdInfo = new SdInfo();
        protocol.getSdState(null, sdInfo);
        assertEquals(0, sdInfo.getSdState());
        assertNull(protocol.getSdprompt(null));
        // Formatting must empty the card but keep CARD itself, since cardNames would throw on a
        // missing folder.
        assertEquals(0, protocol.formatSdCard(null));
        assertEquals(List.of(), cardNames());
    }

    @Test
    public void noCardIsReportedAndListsNothing() throws IOException {
        // Removing the folder itself, not only its files, reads as state 2, and lists come back
        // empty instead of failing.
        removeCard();
        SdInfo sdInfo = new SdInfo();
        protocol.getSdState(null, sdInfo);
        assertEquals(2, sdInfo.getSdState());
        assertEquals(List.of(), list("double_front", "normal", 0));
    }

    @Test
    public void infoAndClock() {
        DeviceAttr attr = new DeviceAttr();
        assertEquals(0, protocol.getDeviceAttr(null, attr));
        assertEquals("NT96670-DDP-V1.0.0", attr.getVersionName());
        // The lens count comes back as the String "2", not as an int.
        assertEquals("2", protocol.getCamNum(null));
        GregorianCalendar clock = new GregorianCalendar(2027, GregorianCalendar.MARCH, 5, 7, 5, 9);
        // Date and time are set by separate calls from the same Calendar, and both must succeed
        // before the snapshot.
        assertEquals(0, protocol.setSystemTimeYYYYMMDD(null, clock));
        assertEquals(0, protocol.setSystemTimeHHMMSS(null, clock));
        assertEquals(0, protocol.snapCommand(null).returnCode);
        List<FileItem> photos = new ArrayList<>();
        protocol.getFileList(null, "double_front", "photo", "emmc_sd", 0, 100, photos, 0);
        // The set clock lies later than the seeded photo's time, so newest-first order puts the
        // snapshot at index 0. Allowing 0 to 60000 ms after the set time covers the run's own
        // delay.
        long taken = photos.get(0).getEndTimeStamp() - clock.getTimeInMillis();
        assertTrue("taken " + taken + " ms after the clock was set", taken >= 0 && taken < 60000);
    }

    @Test
    public void wifiNameAndPassword() {
        assertEquals(0, protocol.setWifiName(null, "DDP-CAR"));
        assertEquals(0, protocol.setWifiPwd(null, "secret99"));
        // Reads the Wi-Fi settings back through a raw command and expects both new values inside
        // its XML reply.
        String wifi = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3029").content;
        assertTrue(wifi, wifi.contains("<SSID>DDP-CAR</SSID>") && wifi.contains("<PASSPHRASE>secret99</PASSPHRASE>"));
        protocol.reconnectWfi();
    }

    @Test
    public void recordingModeAndSnapshot() throws IOException {
        // A fresh dashcam reports START_PREVIEW. Work mode "4" then reads as PHOTO, and starting a
        // recording turns it into NORM_REC with running "true".
        assertEquals("START_PREVIEW", workState().get("workmode"));
        assertEquals(0, protocol.setWorkMode(null, "4"));
        assertEquals("PHOTO", workState().get("workmode"));
        assertEquals(0, protocol.recordCommandStartOrStop(null, "start").returnCode);
        assertEquals("NORM_REC", workState().get("workmode"));
        assertEquals("true", workState().get("running"));
        assertEquals(0, protocol.recordCommandStartOrStop(null, "stop").returnCode);
        assertEquals("false", workState().get("running"));
        // A snapshot must add exactly one file anywhere on the card.
        int before = cardNames().size();
        assertEquals(0, protocol.snapCommand(null).returnCode);
        assertEquals(before + 1, cardNames().size());
    }

    @Test
    public void settingsListValuesAndChanges() {
        assertNotNull(protocol.getCapabilityAll(null));
        // After getCapabilityAll the list is keyed by command numbers; before that call the
        // defaults are in place, as capabilityParseSingleOptionAndDefaults shows.
        List<String> keys = protocol.getSetItemList().stream().map(CommCapability::getKey).collect(Collectors.toList());
        assertTrue(keys.toString(), keys.containsAll(List.of("2002", "2007", "2023", "3008", "3028")));
        assertNotNull(protocol.getParameterAll(null));
        assertEquals("ON", protocol.getParameter(null, null, "2007"));
        assertTrue(protocol.getAudioEncode(null));
        assertEquals(0, protocol.setAudioEncode(null, "OFF"));
        assertFalse(protocol.getAudioEncode(null));
        assertFalse(protocol.getMirrorFlip());
        assertEquals(0, protocol.setMirrorFlip("on"));
        assertTrue(protocol.getMirrorFlip());
        // Reads go by command number, while writes go by name or through a helper: split time is
        // written as Rec_Split_Time and read back as "2003".
        assertEquals(0, protocol.setParameter(null, null, "Rec_Split_Time", "3MIN"));
        assertEquals("3MIN", protocol.getParameter(null, null, "2003"));
        // getParameterAll is called again after the reset, before reading, and only then is the
        // default 1MIN expected.
        protocol.restoreFactorySettings(null);
        protocol.getParameterAll(null);
        assertEquals("1MIN", protocol.getParameter(null, null, "2003"));
        // An option the dashcam doesn't offer and an unknown setting name both give -1.
        assertEquals(-1, protocol.setParameter(null, null, "MEDIAMODE", "720P"));
        assertEquals(-1, protocol.setParameter(null, null, "no_such_item", "ON"));
    }

    @Test
    public void filesOfOneCategoryAndLensNewestFirstAndDelete() throws IOException {
        // getCamNum is called first, so double_front means the A files only.
        protocol.getCamNum(null);
        List<FileItem> files = new ArrayList<>();
        // Returns how many items it added, here 2, with the later start time first.
        assertEquals(2, protocol.getFileList(null, "double_front", "normal", "emmc_sd", 0, 100, files, 0));
        assertEquals("20261201110000_000002A.MP4", files.get(0).getFileName());
        assertEquals("20261201100000_000001A.MP4", files.get(1).getFileName());
        String path = files.get(0).getFileHttpPath();
        // The HTTP path starts at the card root with '/', and deleteFile takes it as is; deleting
        // the same path a second time gives -1.
        assertEquals("/Novatek/Movie/20261201110000_000002A.MP4", path);
        assertEquals(0, protocol.deleteFile(null, path));
        assertFalse(cardNames().contains("20261201110000_000002A.MP4"));
        assertEquals(-1, protocol.deleteFile(null, path));
    }

    @Test
    public void categoryAndLensFilterAndCache() throws IOException {
        protocol.getCamNum(null);
        // B files go to double_after and A files to double_front, while normal, event and photo
        // read the Movie, EMR and Photo folders. On this two-lens object, single lists only the A
        // files.
        assertEquals(List.of("20261201100000_000001B.MP4"), list("double_after", "normal", 0));
        assertEquals(List.of("20261201120000_000003A.MP4"), list("double_front", "event", 0));
        assertEquals(List.of("20261201120000_000003B.MP4"), list("double_after", "event", 0));
        assertEquals(List.of("20261201130000_000004B.JPG"), list("double_after", "photo", 0));
        assertEquals(List.of("20261201130000_000004A.JPG"), list("single", "photo", 0));

        // With the file gone from the card, cache mode 1 still returns the earlier list, while
        // mode 0 reads the card again.
        Files.delete(CARD.resolve("Novatek/EMR/20261201120000_000003B.MP4"));
        assertEquals(List.of("20261201120000_000003B.MP4"), list("double_after", "event", 1));
        assertEquals(List.of(), list("double_after", "event", 0));

        // A new object that hasn't called getCamNum counts one lens, so single returns all three
        // normal recordings, B included, newest first.
        NovatekDvrProtocol singleLens = new NovatekDvrProtocol(context);
        List<FileItem> movies = new ArrayList<>();
        assertEquals(3, singleLens.getFileList(null, "single", "normal", "emmc_sd", 0, 100, movies, 0));
        assertEquals("20261201110000_000002A.MP4", movies.get(0).getFileName());

        // A card rebuilt with one file is seen at once in mode 0.
        removeCard();
        card(MOVIE + "20261205081500_000042A.MP4");
        assertEquals(List.of("20261205081500_000042A.MP4"), list("single", "normal", 0));
    }

    @Test
    public void lensesAndStreams() {
        // toggleCamera(1) makes "3028" read as the back-lens label, and togglePreview(0) makes it
        // read as the front-lens label.
        assertTrue(protocol.toggleCamera(1));
        assertEquals(context.getString(R.string.back_sensor), protocol.getParameter(null, null, "3028"));
        assertEquals(0, protocol.togglePreview(null, 0));
        assertEquals(context.getString(R.string.front_sensor), protocol.getParameter(null, null, "3028"));
        // One stream exists after the toggle, and getProviewSize gives {16, 9, 16, 9}; calling
        // getCamNum then empties the stream list.
        assertEquals(1, protocol.getRtsps().size());
        assertEquals("rtsp://192.168.1.254/xxxx.mov", protocol.getRtsps().get(0).getRtsp());
        assertArrayEquals(new int[] {16, 9, 16, 9}, protocol.getProviewSize());
        protocol.getCamNum(null);
        assertEquals(0, protocol.getRtsps().size());
    }

    @Test
    public void fileHelpers() throws IOException {
        String url = "http://192.168.1.254/Novatek/Movie/20261201100000_000001A.MP4";
        // With no local copy yet, the URL comes back unchanged. Once a file of the same name
        // exists in the Normal download folder under the data folder, that file's path is returned
        // instead.
        assertEquals(url, protocol.getLocalPath(url));
        File copy = new File(GlobalData.localDataPath, "download/novatek/Normal/20261201100000_000001A.MP4");
        copy.getParentFile().mkdirs();
        Files.write(copy.toPath(), new byte[] {1});
        assertEquals(copy.getPath(), protocol.getLocalPath(url));
        // The thumbnail URL is the file URL with a query appended. isVideoThmUrl holds for the
        // photo path but not for the movie, and fileIsPhoto accepts a lower-case jpg.
        assertEquals(url + "?custom=1&cmd=4001", protocol.getThmUrl(url, false));
        assertFalse(protocol.isVideoThmUrl(url));
        assertTrue(protocol.isVideoThmUrl("/Novatek/Photo/x.JPG"));
        assertTrue(protocol.fileIsPhoto("/Novatek/Photo/x.jpg"));
        assertFalse(protocol.fileIsPhoto(url));
        // nameToTime reads the leading yyyyMMddHHmmss digits as local time; a name too short to
        // hold them gives 0.
        assertEquals(new GregorianCalendar(2026, GregorianCalendar.DECEMBER, 1, 10, 0, 0).getTimeInMillis(),
                protocol.nameToTime("20261201100000_000001A.MP4"));
        assertEquals(0, protocol.nameToTime("short.MP4"));
        assertEquals("20261201100000_000001A.MP4", protocol.pathToKey(url));
        assertEquals(List.of("normal", "event", "photo"),
                protocol.getFileTypeTag().stream().map(FileDir::getDirName).collect(Collectors.toList()));
        assertEquals("emmc_sd", protocol.getStorageTag(false).get(0).getDirName());
        // One camera tab before getCamNum and two after, the second labelled with the back-lens
        // string.
        assertEquals(1, protocol.getCameraTag(false).size());
        protocol.getCamNum(null);
        assertEquals(context.getString(R.string.back_sensor), protocol.getCameraTag(false).get(1).getDirNoteName());
    }

    @Test
    public void pathToDirOnADualDashcam() {
        // Device type 1 sends B files to folders ending in _after, while type 0 ignores the lens
        // letter. Movie, EMR and Photo become Normal, Event and Photo, each with a trailing '/'.
        protocol.setDeviceType(1);
        assertEquals("Normal/", protocol.pathToDir("/Novatek/Movie/20261201100000_000001A.MP4"));
        assertEquals("Normal_after/", protocol.pathToDir("/Novatek/Movie/20261201100000_000001B.MP4"));
        assertEquals("Event/", protocol.pathToDir("/Novatek/EMR/20261201120000_000003A.MP4"));
        assertEquals("Photo_after/", protocol.pathToDir("/Novatek/Photo/20261201130000_000004B.JPG"));
        protocol.setDeviceType(0);
        assertEquals("Normal/", protocol.pathToDir("/Novatek/Movie/20261201100000_000001B.MP4"));
    }

    @Test
    public void capabilityParseSingleOptionAndDefaults() throws Exception {
        List<String> defaults = protocol.getSetItemList().stream().map(CommCapability::getKey).collect(Collectors.toList());
        // Before getCapabilityAll the list holds six defaults; the last has a non-numeric key and
        // actionType 4.
        assertEquals(List.of("21", "16", "15", "8", "13", "getdeviceattr.cgi?"), defaults);
        assertEquals(4, protocol.getSetItemList().get(5).getActionType());
        assertEquals(context.getString(R.string.video_resolution), protocol.getSetItemList().get(0).getTitle());

        protocol.getCapabilityAll(null);
        // A separate manager, fed the same JSON the protocol fetched, shows the parsing directly.
        NovatekCapabilityManager manager = new NovatekCapabilityManager(context);
        manager.setData(new JSONArray(protocol.getCapabilityAll(null)), null);
        // A setting with one option gives one entry with value "0" and type 3, and reading or
        // writing that option still works.
        CommCapability photo = manager.getCommCapability("1002");
        assertArrayEquals(new String[] {"12M"}, photo.getEntries());
        assertArrayEquals(new String[] {"0"}, photo.getEntryValues());
        assertEquals(3, photo.getType());
        assertEquals(10, manager.getCommCapability("3008").getEntries().length);
        assertEquals("12M", protocol.getParameter(null, null, "1002"));
        assertEquals(0, protocol.setParameter(null, null, "photo_resolution", "12M"));

        // An array holding one empty object leaves the default list in place, starting with "21".
        manager.setData(new JSONArray().put(new JSONObject()), null);
        assertEquals("21", manager.getCapabilityList().get(0).getKey());
    }

    @Test
    public void labelsMapToTokensToIndexesAndBack() {
        // A setting is written by its shown label and stored as the option's index, here content
        // "2"; it reads back as the label.
        assertEquals(0, protocol.setParameter(null, null, "language", context.getString(R.string.device_language_de)));
        assertTrue(protocol.getParameterAll(null).contains("{\"content\":\"2\"}"));
        assertEquals(context.getString(R.string.device_language_de), protocol.getParameter(null, null, "3008"));
        assertEquals(0, protocol.setParameter(null, null, "pip_style", context.getString(R.string.front_samll_after_big)));
        assertEquals(context.getString(R.string.front_samll_after_big), protocol.getParameter(null, null, "3028"));
        // A label that isn't among the options gives -1.
        assertEquals(-1, protocol.setParameter(null, null, "pip_style", "NOPE"));
    }

    @Test
    public void refusalsWhileRecordingReadAsFailures() {
        // While recording, clock, Wi-Fi name and setting changes each give -1; recording is
        // stopped at the end.
        assertEquals(0, protocol.recordCommandStartOrStop(null, "start").returnCode);
        GregorianCalendar clock = new GregorianCalendar();
        assertEquals(-1, protocol.setSystemTimeYYYYMMDD(null, clock));
        assertEquals(-1, protocol.setSystemTimeHHMMSS(null, clock));
        assertEquals(-1, protocol.setWifiName(null, "DDP-CAR"));
        assertEquals(-1, protocol.setParameter(null, null, "audio_on", "OFF"));
        assertEquals(0, protocol.recordCommandStartOrStop(null, "stop").returnCode);
    }

    @Test
    public void aFailedConnectionReadsAsFailure() {
        // Only the port changes, so this needs http.proxyHost set for the run; every request then
        // goes to port 9 and fails to connect.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "9");
        try {
            assertEquals(-1, HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3012").statusCode);
            // Each call turns the failed connection into -1, null or an empty list rather than
            // throwing.
            assertEquals(-1, protocol.getDeviceAttr(null, new DeviceAttr()));
            assertEquals(-1, protocol.getWorkState(null, new HashMap<>()));
            assertEquals(-1, protocol.recordCommandStartOrStop(null, "start").returnCode);
            assertEquals(-1, protocol.setParameter(null, null, "audio_on", "OFF"));
            assertNull(protocol.getParameter(null, null, "2007"));
            assertEquals(0, protocol.getFileList(null, "double_front", "normal", "emmc_sd", 0, 100, new ArrayList<>(), 0));
        } finally {
            // System.setProperty throws on a null value, so the run must also set http.proxyPort.
            System.setProperty("http.proxyPort", port);
        }
    }
}
