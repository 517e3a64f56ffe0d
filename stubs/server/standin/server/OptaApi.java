/*
 * Stand-in for the Opta XML feed server (base {plain url}/opta/): answers
 *   ?feed_type=f9|F2|F24|f13|f13m&game_id=G[&language=L]
 *   competition.php?feed_type=f1|f3|f15|f26|f40|f45&competition=C&season_id=S
 *   competition.php?feed_type=f26&game_id=G
 *   team_competition.php?feed_type=f30&competition=C&season_id=S&team_id=T
 * from the feed documents under {data}/opta/, named by feed and ids (ids without their letter
 * prefix; feed names in lower case):
 *   {feed}-g{G}.xml, {feed}-g{G}-{L}.xml (commentary in language L), {feed}-c{C}-s{S}.xml,
 *   f30-c{C}-s{S}-t{T}.xml.
 * A single match's f26 with no document of its own is cut out of the competition's f26 feeds.
 */
package standin.server;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringWriter;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class OptaApi {
    private final Services s;

    OptaApi(Services s) {
        this.s = s;
    }

    Exchange.Reply handle(Exchange ex) throws Exception {
        String feed = ex.param("feed_type");
        if (feed == null) return xmlError(400, "feed_type is required");
        feed = feed.toLowerCase(Locale.ROOT);
        String game = id(ex.param("game_id"));
        String competition = id(ex.param("competition"));
        String season = id(ex.param("season_id"));
        String team = id(ex.param("team_id"));
        String language = ex.param("language");

        List<String> names = new ArrayList<>();
        if (game != null) {
            if (language != null) names.add(feed + "-g" + game + "-" + language.toLowerCase(Locale.ROOT));
            names.add(feed + "-g" + game);
        } else if (competition != null && season != null) {
            names.add(team != null ? feed + "-c" + competition + "-s" + season + "-t" + team
                    : feed + "-c" + competition + "-s" + season);
        } else {
            return xmlError(400, "game_id, or competition and season_id, are required");
        }
        for (String n : names) {
            Path f = s.file("opta/" + n + ".xml");
            if (Files.isRegularFile(f)) return Exchange.Reply.text(200, "application/xml", Files.readString(f));
        }
        if (game != null && feed.equals("f26")) {
            String cut = matchFromCompetitions(feed, game);
            if (cut != null) return Exchange.Reply.text(200, "application/xml", cut);
        }
        return xmlError(404, "no " + feed + " feed for " + String.join(" or ", names));
    }

    /** Opta ids come with or without their letter prefix (g123, t120, c21): keep the digits. */
    private static String id(String raw) {
        if (raw == null || raw.isBlank()) return null;
        return raw.trim().replaceFirst("^[A-Za-z]+", "");
    }

    /** The first competition feed holding MatchData uID="g{game}", reduced to that match. */
    private String matchFromCompetitions(String feed, String game) throws Exception {
        Path dir = s.file("opta");
        if (!Files.isDirectory(dir)) return null;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, feed + "-c*.xml")) {
            for (Path f : files) {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
                NodeList matches = doc.getElementsByTagName("MatchData");
                Element keep = null;
                List<Node> drop = new ArrayList<>();
                for (int i = 0; i < matches.getLength(); i++) {
                    Element m = (Element) matches.item(i);
                    if (id(m.getAttribute("uID")) != null && id(m.getAttribute("uID")).equals(game)) keep = m;
                    else drop.add(m);
                }
                if (keep == null) continue;
                drop.forEach(n -> n.getParentNode().removeChild(n));
                StringWriter out = new StringWriter();
                var t = TransformerFactory.newInstance().newTransformer();
                t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                t.transform(new DOMSource(doc), new StreamResult(out));
                return out.toString();
            }
        }
        return null;
    }

    private static Exchange.Reply xmlError(int status, String message) {
        return Exchange.Reply.text(status, "application/xml",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?><error>" + message.replace("&", "&amp;").replace("<", "&lt;") + "</error>");
    }
}
