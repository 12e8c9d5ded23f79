import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Minimal stand-in for AGP's manifest merger, run as a single-file program:
 *   java ManifestMerge.java OUT APP_MANIFEST MIN_SDK TARGET_SDK [LIB_MANIFEST...]
 * - adds <uses-sdk> if the app manifest has none;
 * - copies each library's uses-permission / uses-feature / permission and its
 *   <application> children (meta-data, activity, service, receiver, provider ...) unless the
 *   app (or an earlier library) already declares the same tag + android:name;
 * - makes library-relative class names absolute, replaces ${applicationId},
 *   drops tools:* attributes and elements marked tools:node="remove".
 * No tools:replace/merge rules, no other placeholders.
 */
public class ManifestMerge {
  static final String A = "http://schemas.android.com/apk/res/android";
  static final String TOOLS = "http://schemas.android.com/tools";
  static final Set<String> TOP = Set.of("uses-permission", "uses-permission-sdk-23", "uses-feature", "permission");
  static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver", "provider");

  public static void main(String[] args) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(new File(args[1]));
    Element root = doc.getDocumentElement();
    String appPkg = root.getAttribute("package");
    clean(root, appPkg, appPkg);

    if (child(root, "uses-sdk") == null) {
      Element u = doc.createElement("uses-sdk");
      u.setAttributeNS(A, "android:minSdkVersion", args[2]);
      u.setAttributeNS(A, "android:targetSdkVersion", args[3]);
      root.insertBefore(u, root.getFirstChild());
    }
    Element app = child(root, "application");
    if (app == null) {
      app = doc.createElement("application");
      root.appendChild(app);
    }
    Set<String> seen = new HashSet<>();
    for (Element e : children(root)) seen.add(key(e));
    for (Element e : children(app)) seen.add(key(e));

    for (int i = 4; i < args.length; i++) {
      Element lib = f.newDocumentBuilder().parse(new File(args[i])).getDocumentElement();
      String libPkg = lib.getAttribute("package");
      for (Element e : children(lib)) {
        if (TOP.contains(e.getTagName())) add(doc, root, app, e, seen, appPkg, libPkg);
      }
      Element libApp = child(lib, "application");
      if (libApp != null) {
        for (Element e : children(libApp)) add(doc, app, null, e, seen, appPkg, libPkg);
      }
    }

    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(new File(args[0])));
  }

  static void add(Document doc, Element parent, Element before, Element e, Set<String> seen,
      String appPkg, String libPkg) {
    String node = e.getAttributeNS(TOOLS, "node");
    if (node.startsWith("remove")) return;
    if (!seen.add(key(e))) return;
    Element copy = (Element) doc.importNode(e, true);
    clean(copy, appPkg, libPkg);
    if (before != null) parent.insertBefore(copy, before); else parent.appendChild(copy);
  }

  static String key(Element e) {
    String name = e.getAttributeNS(A, "name");
    if (name.isEmpty()) name = e.getAttributeNS(A, "glEsVersion");
    return e.getTagName() + "|" + name;
  }

  /** drop tools:*, fill ${applicationId}, make ".Foo" / "Foo" component names absolute. */
  static void clean(Element e, String appPkg, String libPkg) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS.equals(a.getNamespaceURI())) {
        e.removeAttributeNode(a);
        continue;
      }
      if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", appPkg));
    }
    if (COMPONENTS.contains(e.getTagName()) && e.hasAttributeNS(A, "name")) {
      String n = e.getAttributeNS(A, "name");
      if (n.startsWith(".")) e.setAttributeNS(A, "android:name", libPkg + n);
      else if (!n.contains(".")) e.setAttributeNS(A, "android:name", libPkg + "." + n);
    }
    for (Element c : children(e)) {
      if (c.getAttributeNS(TOOLS, "node").startsWith("remove")) e.removeChild(c);
      else clean(c, appPkg, libPkg);
    }
  }

  static Element child(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) out.add((Element) n);
    }
    return out;
  }
}
