/*
 * Stand-in for the dashcam (a device, not rebuilt): an HTTP server on 127.0.0.1 that answers the
 * Novatek commands NovatekDvrProtocol sends, in XML. The app reaches it through the JVM's proxy
 * setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so each request line carries the
 * full URL. Its card is a folder: the files under it are the card's files, and a file's device
 * path is "A:\" and its path inside the folder with backslashes. Settings, mode, clock and Wi-Fi
 * live in memory while it runs.
 *
 * Run: java stubs/DashcamStandIn.java PORT CARD_FOLDER [--dual] [--sd-state N]
 *   --dual        a dual-lens dashcam (it offers the picture-in-picture setting, 3028)
 *   --sd-state N  the card state that 3024 reports while the card folder exists (default 4)
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers one Novatek command per connection, chosen by the cmd query parameter. main accepts
 * loopback connections one at a time, and serve takes the query from the request line, hands it to
 * the synchronized answer and closes the connection after the reply. answer handles status, mode,
 * record, snapshot and delete commands in any mode. While mode is 1, every other command gets
 * status -22. Otherwise it handles the clock, Wi-Fi, format and reset commands. Any remaining
 * command must name a setting in menus: an unknown cmd gives -256, and a par that isn't one of the
 * setting's option indexes gives -1. restoreDefaults fills settings from menus at start and on
 * reset, and the clock is kept as an offset from the host's time.
 */
public class DashcamStandIn {
    /** A setting: its name and its options, Index to Id, in menu order. */
    record Menu(String name, LinkedHashMap<String, String> options, String defaultIndex) {
    }

    private final Path card;
    private final boolean dual;
    private final int sdState;
    private final Map<String, Menu> menus = new LinkedHashMap<>();
    private final Map<String, String> settings = new HashMap<>();
    private int mode = 0;
    private Duration clockOffset = Duration.ZERO;
    private String ssid = "DDP-DASHCAM";
    private String passphrase = "12345678";
    private int photoCount = 0;

    DashcamStandIn(Path card, boolean dual, int sdState) {
        this.card = card;
        this.dual = dual;
        this.sdState = sdState;
        menu("2002", "MOVIE_RESOLUTION", "0", "0", "1080P", "1", "720P");
        menu("1002", "PHOTO_RESOLUTION", "0", "0", "12M");
        menu("2003", "CYCLIC_REC", "1", "0", "OFF", "1", "1MIN", "2", "3MIN");
        menu("2004", "WDR", "0", "0", "OFF", "1", "ON");
        menu("2005", "EV", "2", "0", "-1", "1", "-0.5", "2", "0", "3", "+0.5", "4", "+1");
        menu("2007", "MOVIE_AUDIO", "1", "0", "OFF", "1", "ON");
        menu("2011", "GSENSOR", "1", "0", "OFF", "1", "LOW", "2", "MED", "3", "HIGH");
        menu("2023", "MIRROR_FLIP", "0", "0", "0", "1", "1");
        menu("3008", "LANGUAGE", "0", "0", "EN", "1", "FR", "2", "DE", "3", "IT", "4", "RU",
                "5", "ES", "6", "PO", "7", "TC", "8", "SC", "9", "JP");
        if (dual) {
            menu("3028", "PIP_STYLE", "0", "0", "1T1F", "1", "2T2F", "2", "1T1B2S", "3", "1T1S2B");
        }
        menu("3101", "PARKING_GUARD", "0", "0", "OFF", "1", "ON");
        restoreDefaults();
    }

    private void menu(String cmd, String name, String defaultIndex, String... indexIdPairs) {
        LinkedHashMap<String, String> options = new LinkedHashMap<>();
        for (int i = 0; i < indexIdPairs.length; i += 2) {
            options.put(indexIdPairs[i], indexIdPairs[i + 1]);
        }
        menus.put(cmd, new Menu(name, options, defaultIndex));
    }

    private void restoreDefaults() {
        menus.forEach((cmd, menu) -> settings.put(cmd, menu.defaultIndex()));
    }

    private boolean recording() {
        return mode == 1;
    }

    private LocalDateTime clock() {
        return LocalDateTime.now().plus(clockOffset);
    }

    /** The reply to one command, with its query parameters. */
    synchronized String answer(Map<String, String> query) throws IOException {
        String cmd = query.getOrDefault("cmd", "");
        String par = query.get("par");
        String str = query.get("str");
        switch (cmd) {
            case "3024":
                return function(cmd, 0, "<Value>" + (Files.isDirectory(card) ? sdState : 0) + "</Value>");
            case "3012":
                return function(cmd, 0, "<String>NT96670-DDP-V1.0.0</String>");
            case "3037":
                return function(cmd, 0, "<Value>" + mode + "</Value>");
            case "3029":
                return function(cmd, 0, "<SSID>" + ssid + "</SSID><PASSPHRASE>" + passphrase + "</PASSPHRASE>");
            case "3018":
                return function(cmd, 0, "");
            case "3031":
                return capabilities();
            case "3014":
                return values();
            case "3015":
                return files();
            case "3001":
                mode = Integer.parseInt(par);
                return function(cmd, 0, "");
            case "2001":
                mode = "1".equals(par) ? 1 : 0;
                return function(cmd, 0, "");
            case "2017":
                return function(cmd, snap(), "");
            case "4003":
                return function(cmd, delete(str), "");
            default:
                break;
        }
        if (recording()) {
            return function(cmd, -22, "");
        }
        switch (cmd) {
            case "3005":
                clockOffset = Duration.between(LocalDateTime.now(),
                        LocalDateTime.of(LocalDate.parse(str), clock().toLocalTime()));
                return function(cmd, 0, "");
            case "3006":
                clockOffset = Duration.between(LocalDateTime.now(),
                        LocalDateTime.of(clock().toLocalDate(), LocalTime.parse(str)));
                return function(cmd, 0, "");
            case "3003":
                ssid = str;
                return function(cmd, 0, "");
            case "3004":
                passphrase = str;
                return function(cmd, 0, "");
            case "3010":
                return function(cmd, format(), "");
            case "3011":
                restoreDefaults();
                return function(cmd, 0, "");
            default:
                break;
        }
        Menu menu = menus.get(cmd);
        if (menu == null) {
            return function(cmd, -256, "");
        }
        if (par == null || !menu.options().containsKey(par)) {
            return function(cmd, -1, "");
        }
        settings.put(cmd, par);
        return function(cmd, 0, "");
    }

    private static String function(String cmd, int status, String extra) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n<Cmd>" + cmd + "</Cmd>\n<Status>"
                + status + "</Status>\n" + extra + "</Function>\n";
    }

    private String capabilities() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<LIST>\n");
        menus.forEach((cmd, menu) -> {
            xml.append("<Item><Cmd>").append(cmd).append("</Cmd><Name>").append(menu.name()).append("</Name><MenuList>");
            menu.options().forEach((index, id) -> xml.append("<Option><Index>").append(index)
                    .append("</Index><Id>").append(id).append("</Id></Option>"));
            xml.append("</MenuList></Item>\n");
        });
        return xml.append("</LIST>\n").toString();
    }

    private String values() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n");
        menus.keySet().forEach(cmd -> xml.append("<Cmd>").append(cmd).append("</Cmd>\n<Status>")
                .append(settings.get(cmd)).append("</Status>\n"));
        return xml.append("</Function>\n").toString();
    }

    private List<Path> cardFiles() throws IOException {
        if (!Files.isDirectory(card)) {
            return List.of();
        }
        try (Stream<Path> walk = Files.walk(card)) {
            return walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    private String files() throws IOException {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<LIST>\n");
        for (Path file : cardFiles()) {
            String devicePath = "A:\\" + card.relativize(file).toString().replace('/', '\\');
            FileTime modifiedTime = Files.getLastModifiedTime(file);
            LocalDateTime modified = LocalDateTime.ofInstant(modifiedTime.toInstant(), ZoneId.systemDefault());
            xml.append("<ALLFile><File><NAME>").append(file.getFileName()).append("</NAME><FPATH>").append(devicePath)
                    .append("</FPATH><SIZE>").append(Files.size(file)).append("</SIZE><TIMECODE>")
                    .append(modifiedTime.toMillis() / 1000 % Integer.MAX_VALUE)
                    .append("</TIMECODE><TIME>").append(modified.format(format)).append("</TIME></File></ALLFile>\n");
        }
        return xml.append("</LIST>\n").toString();
    }

    /** A photo from the front lens, named by the dashcam's clock. */
    private int snap() throws IOException {
        if (!Files.isDirectory(card)) {
            return -1;
        }
        Path dir = Files.createDirectories(card.resolve("Novatek").resolve("Photo"));
        String name = clock().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("_%06dA.JPG", ++photoCount);
        // The photo is these four fixed bytes, not an image from a lens as a real dashcam's photo
        // would be.
        Files.write(dir.resolve(name), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return 0;
    }

    private int delete(String devicePath) throws IOException {
        if (devicePath == null || !devicePath.startsWith("A:\\")) {
            return -1;
        }
        Path file = card.resolve(devicePath.substring(3).replace('\\', '/')).normalize();
        return file.startsWith(card) && Files.deleteIfExists(file) ? 0 : -1;
    }

    private int format() throws IOException {
        if (!Files.isDirectory(card)) {
            return -1;
        }
        try (Stream<Path> walk = Files.walk(card)) {
            for (Path path : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                if (!path.equals(card)) {
                    Files.delete(path);
                }
            }
        }
        return 0;
    }

    private void serve(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // the headers are not needed
        }
        int status = 200;
        String body;
        if (requestLine == null || requestLine.split(" ").length < 2) {
            status = 400;
            body = "";
        } else {
            String target = requestLine.split(" ")[1];
            int queryStart = target.indexOf('?');
            Map<String, String> query = new HashMap<>();
            if (queryStart >= 0) {
                for (String pair : target.substring(queryStart + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            body = answer(query);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Bad Request") + "\r\nContent-Type: text/xml\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java stubs/DashcamStandIn.java PORT CARD_FOLDER [--dual] [--sd-state N]");
            System.exit(2);
        }
        boolean dual = false;
        int sdState = 4;
        for (int i = 2; i < args.length; i++) {
            if (args[i].equals("--dual")) {
                dual = true;
            } else if (args[i].equals("--sd-state")) {
                sdState = Integer.parseInt(args[++i]);
            }
        }
        DashcamStandIn dashcam = new DashcamStandIn(Paths.get(args[1]).toAbsolutePath().normalize(), dual, sdState);
        try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
            System.out.println("dashcam stand-in on 127.0.0.1:" + args[0] + ", card " + args[1] + (dual ? ", dual-lens" : ""));
            while (true) {
                try (Socket socket = server.accept()) {
                    dashcam.serve(socket);
                } catch (IOException | RuntimeException e) {
                    System.err.println("dashcam stand-in: " + e);
                }
            }
        }
    }
}
