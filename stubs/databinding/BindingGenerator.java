// Stand-in for the data-binding compiler (not served): writes the XBinding/XBindingImpl classes that
// src/main/java lacks for every layout whose root carries android:tag="layout/<file>_0", BR, and
// androidx.databinding's DataBinderMapperImpl registering the app's mapper and an empty DataBindingComponent.
// Run: java stubs/databinding/BindingGenerator.java <layout dir> <output dir>
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BindingGenerator {
    static final String PKG = "com.example.society", ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        File out = new File(args[1]);
        write(out, PKG + ".BR", "package " + PKG + ";\n\npublic class BR {\n  public static final int _all = 0;\n}\n");
        write(out, "androidx.databinding.DataBinderMapperImpl", "package androidx.databinding;\n\n"
                + "public class DataBinderMapperImpl extends MergedDataBinderMapper {\n  DataBinderMapperImpl() {\n"
                + "    addMapper(new " + PKG + ".DataBinderMapperImpl());\n  }\n}\n");
        write(out, "androidx.databinding.DataBindingComponent", "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
        File[] layouts = new File(args[0]).listFiles((d, n) -> n.endsWith(".xml"));
        for (File f : layouts) {
            String name = f.getName().replace(".xml", "");
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(f).getDocumentElement();
            if (!("layout/" + name + "_0").equals(root.getAttributeNS(ANDROID, "tag"))) continue;
            String cls = camel(name, true) + "Binding";
            // field name -> {type, index}; includes first (indexes 1..), then views with ids
            TreeMap<String, String[]> fields = new TreeMap<>();
            List<String[]> includes = new ArrayList<>();
            List<String[]> ids = new ArrayList<>();
            String rootId = id(root);
            if (rootId != null) fields.put(camel(rootId, false), new String[]{type(root.getTagName()), "0"});
            int next = 1;
            // Only include tags directly under the root are registered, all with parent index 0 in
            // setIncludes, whereas the data-binding compiler also registers includes nested deeper
            // in the layout.
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && ((Element) n).getTagName().equals("include")) {
                    Element e = (Element) n;
                    String layout = e.getAttribute("layout").replace("@layout/", "");
                    includes.add(new String[]{layout, String.valueOf(next)});
                    if (id(e) != null)
                        fields.put(camel(id(e), false), new String[]{PKG + ".databinding." + camel(layout, true) + "Binding", String.valueOf(next)});
                    next++;
                }
            }
            next = collect(root, fields, ids, next);
            String pkgDir = "src/main/java/" + (PKG + ".databinding.").replace('.', '/');
            if (!new File(pkgDir + cls + ".java").exists()) write(out, PKG + ".databinding." + cls, binding(cls, fields));
            if (!new File(pkgDir + cls + "Impl.java").exists())
                write(out, PKG + ".databinding." + cls + "Impl", impl(cls, fields, includes, ids, next));
        }
    }

    static int collect(Element parent, TreeMap<String, String[]> fields, List<String[]> ids, int next) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || ((Element) n).getTagName().equals("include")) continue;
            Element e = (Element) n;
            if (id(e) != null) {
                fields.put(camel(id(e), false), new String[]{type(e.getTagName()), String.valueOf(next)});
                ids.add(new String[]{id(e), String.valueOf(next++)});
            }
            next = collect(e, fields, ids, next);
        }
        return next;
    }

    static String id(Element e) {
        String id = e.getAttributeNS(ANDROID, "id");
        return id.isEmpty() ? null : id.substring(id.indexOf('/') + 1);
    }

    /**
     * A tag without a dot maps to an android.view or android.widget class, so a ViewStub gets a
     * plain android.view.ViewStub field, while the data-binding compiler types a ViewStub with an
     * id as androidx.databinding.ViewStubProxy.
     */
    static String type(String tag) {
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "View": case "ViewStub": case "SurfaceView": case "TextureView": return "android.view." + tag;
            case "WebView": return "android.webkit.WebView";
            default: return "android.widget." + tag;
        }
    }

    static String camel(String s, boolean upper) {
        StringBuilder b = new StringBuilder();
        for (String part : s.split("_")) {
            if (part.isEmpty()) continue;
            b.append(b.length() == 0 && !upper ? part.charAt(0) : Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.toString();
    }

    /**
     * The abstract binding class gets only its view fields and its constructor, with no static
     * inflate or bind methods and no accessors for layout variables, all of which the data-binding
     * compiler generates.
     */
    static String binding(String cls, TreeMap<String, String[]> fields) {
        StringBuilder b = new StringBuilder("package " + PKG + ".databinding;\n\npublic abstract class " + cls
                + " extends androidx.databinding.ViewDataBinding {\n");
        StringBuilder params = new StringBuilder(), body = new StringBuilder();
        fields.forEach((name, f) -> {
            b.append("  @androidx.annotation.NonNull\n  public final ").append(f[0]).append(' ').append(name).append(";\n");
            params.append(", ").append(f[0]).append(' ').append(name);
            body.append("    this.").append(name).append(" = ").append(name).append(";\n");
            if (f[0].endsWith("Binding")) body.append("    setContainedBinding(this.").append(name).append(");\n");
        });
        return b.append("\n  protected ").append(cls).append("(Object _bindingComponent, android.view.View _root, int _localFieldCount")
                .append(params).append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n").append(body)
                .append("  }\n}\n").toString();
    }

    static String impl(String cls, TreeMap<String, String[]> fields, List<String[]> includes, List<String[]> ids, int count) {
        StringBuilder b = new StringBuilder("package " + PKG + ".databinding;\n\npublic class " + cls + "Impl extends " + cls + " {\n"
                + "  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;\n"
                + "  private static final android.util.SparseIntArray sViewsWithIds;\n  static {\n");
        if (includes.isEmpty()) b.append("    sIncludes = null;\n");
        else {
            b.append("    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(").append(count).append(");\n");
            StringBuilder names = new StringBuilder(), idx = new StringBuilder(), res = new StringBuilder();
            for (String[] i : includes) {
                String sep = names.length() == 0 ? "" : ", ";
                names.append(sep).append('"').append(i[0]).append('"');
                idx.append(sep).append(i[1]);
                res.append(sep).append(PKG).append(".R.layout.").append(i[0]);
            }
            b.append("    sIncludes.setIncludes(0, new String[] {").append(names).append("}, new int[] {").append(idx)
                    .append("}, new int[] {").append(res).append("});\n");
        }
        b.append("    sViewsWithIds = new android.util.SparseIntArray();\n");
        for (String[] i : ids) b.append("    sViewsWithIds.put(").append(PKG).append(".R.id.").append(i[0]).append(", ").append(i[1]).append(");\n");
        b.append("  }\n  private long mDirtyFlags = -1L;\n\n  public ").append(cls)
                .append("Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {\n")
                .append("    this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(count).append(", sIncludes, sViewsWithIds));\n  }\n\n")
                .append("  private ").append(cls).append("Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {\n")
                .append("    super(bindingComponent, root, 0");
        fields.forEach((name, f) -> b.append(", (").append(f[0]).append(") bindings[").append(f[1]).append(']'));
        // setVariable accepts every id and stores nothing, and executeBindings only clears
        // mDirtyFlags, whereas the data-binding compiler generates a setter for each layout
        // variable and evaluates the layout's binding expressions there.
        return b.append(");\n    ((android.view.View) bindings[0]).setTag(null);\n    setRootTag(root);\n    invalidateAll();\n  }\n\n")
                .append("  @Override\n  public void invalidateAll() {\n    synchronized (this) {\n      mDirtyFlags = 1L;\n    }\n    requestRebind();\n  }\n\n")
                .append("  @Override\n  public boolean hasPendingBindings() {\n    synchronized (this) {\n      return mDirtyFlags != 0;\n    }\n  }\n\n")
                .append("  @Override\n  public boolean setVariable(int variableId, Object variable) {\n    return true;\n  }\n\n")
                .append("  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n    return false;\n  }\n\n")
                .append("  @Override\n  protected void executeBindings() {\n    synchronized (this) {\n      mDirtyFlags = 0;\n    }\n  }\n}\n").toString();
    }

    static void write(File out, String fqcn, String text) throws Exception {
        File f = new File(out, fqcn.replace('.', '/') + ".java");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
    }
}
