# Reads R.java and writes its ids as aapt <public> entries, so that aapt links each
# resource at the id that R gives it. A style's underscores stand for its dots; an id
# gets its own <item>, since aapt does not count a layout's @+id as defined here.
BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static int/ {
    name = $4; id = $6; sub(/;/, "", id)
    if (type == "style") gsub(/_/, ".", name)
    if (type == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", name
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id
}
END { print "</resources>" }
