/*
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib), which no reachable registry
 * serves: only what the app calls, written from its callers.
 */
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * XML as a JSONObject whose one key is the root element. An element with child elements becomes
 * a JSONObject of them, siblings of one name a JSONArray in document order, and a text-only
 * element its text, or {"content": text} inside an array. An element at a path given to forceList
 * is always a JSONArray. Input that does not parse gives an empty JSONObject.
 */
public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    private static class Element {
        final String name;
        final StringBuilder text = new StringBuilder();
        final List<Element> children = new ArrayList<>();

        Element(String name) {
            this.name = name;
        }
    }

    public static class Builder {
        private final String xml;
        private final Set<String> forcedLists = new HashSet<>();

        public Builder(String xml) {
            this.xml = xml;
        }

        /**
         * path is the element's path from the root, such as "/LIST".
         */
        public Builder forceList(String path) {
            forcedLists.add(path);
            return this;
        }

        public XmlToJson build() {
            JSONObject result = new JSONObject();
            try {
                Element root = parse();
                if (root != null) {
                    putChildren(result, Collections.singletonList(root), "");
                }
            } catch (Exception e) {
                result = new JSONObject();
            }
            return new XmlToJson(result);
        }

        private Element parse() throws Exception {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            List<Element> open = new ArrayList<>();
            Element root = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Element element = new Element(parser.getName());
                    if (open.isEmpty()) {
                        root = element;
                    } else {
                        open.get(open.size() - 1).children.add(element);
                    }
                    open.add(element);
                } else if (event == XmlPullParser.END_TAG) {
                    open.remove(open.size() - 1);
                } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                    open.get(open.size() - 1).text.append(parser.getText());
                }
            }
            return root;
        }

        private void putChildren(JSONObject target, List<Element> children, String path) throws JSONException {
            Map<String, List<Element>> byName = new LinkedHashMap<>();
            for (Element child : children) {
                byName.computeIfAbsent(child.name, k -> new ArrayList<>()).add(child);
            }
            for (Map.Entry<String, List<Element>> entry : byName.entrySet()) {
                String childPath = path + "/" + entry.getKey();
                List<Element> group = entry.getValue();
                if (group.size() > 1 || forcedLists.contains(childPath)) {
                    JSONArray array = new JSONArray();
                    for (Element element : group) {
                        array.put(element.children.isEmpty()
                                ? new JSONObject().put("content", element.text.toString().trim())
                                : toObject(element, childPath));
                    }
                    target.put(entry.getKey(), array);
                } else {
                    Element element = group.get(0);
                    target.put(entry.getKey(), element.children.isEmpty()
                            ? element.text.toString().trim() : toObject(element, childPath));
                }
            }
        }

        private JSONObject toObject(Element element, String path) throws JSONException {
            JSONObject object = new JSONObject();
            putChildren(object, element.children, path);
            return object;
        }
    }
}
