// Stand-in for the scores server (wap.scores.example): computes each XML feed that DataConnector
// asks for from stubs/scores-data.txt, with dates counted from today. The app reaches it as its
// HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
// Run: java stubs/ScoresServer.java PORT [data file]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class ScoresServer {

	record League(String id, String countryId, String country, String name, String countryTh, String nameTh) {}

	record Match(String id, String league, int day, String kickoff, String status, String home, String away,
			String homeGoals, String awayGoals) {
		boolean finished() { return status.equals("FT"); }
		boolean running() { return !status.isEmpty() && !finished(); }
		boolean coming() { return status.isEmpty(); }
		String shownStatus() { return coming() ? kickoff : status; }
		String goals(String side) { return coming() ? "?" : side; }
	}

	record Event(String match, int minute, String type, String player, boolean home) {}

	static final Map<String, League> leagues = new LinkedHashMap<>();
	static final List<Match> matches = new ArrayList<>();
	static final List<Event> events = new ArrayList<>();
	static final Map<String, String[]> lineups = new HashMap<>();
	static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	public static void main(String[] args) throws Exception {
		for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/scores-data.txt"))) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = (line + "|||").split("\\|", -1);
			switch (f[0]) {
			case "league" -> leagues.put(f[1], new League(f[1], f[2], f[3], f[4], f[5], f[6]));
			case "match" -> matches.add(new Match(f[1], f[2], Integer.parseInt(f[3]), f[4], f[5], f[6], f[7], f[8], f[9]));
			case "event" -> events.add(new Event(f[1], Integer.parseInt(f[2]), f[3], f[4], f[5].equals("H")));
			case "lineup" -> lineups.put(f[1] + f[2], f[3].split(","));
			default -> throw new IllegalArgumentException("unknown line: " + line);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", ScoresServer::handle);
		server.start();
		System.out.println("Scores stand-in listening on 127.0.0.1:" + args[0]);
	}

	static void handle(HttpExchange ex) throws java.io.IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		if (query != null)
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		String body = answer(path, q);
		byte[] out = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		ex.sendResponseHeaders(body == null ? 404 : 200, out.length == 0 ? -1 : out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	static String answer(String path, Map<String, String> q) {
		boolean th = "T".equals(q.get("lng")) || path.endsWith("_th.xml");
		switch (path) {
		case "/xml/appxml_authen.aspx":
			// The operator-customer check stays in force: nobody here is a customer.
			return "<authen><status>NO</status></authen>";
		case "/appxml_live_en.xml", "/appxml_live_th.xml":
			return today("live", m -> !m.finished(), th);
		case "/appxml_result_en.xml", "/appxml_result_th.xml":
			return today("result", m -> !m.coming(), th);
		case "/xml/appxml_result.aspx", "/xml/appxml_table.aspx":
			return leagueList(Match::finished, th);
		case "/xml/appxml_schedule.aspx":
			return leagueList(Match::coming, th);
		case "/xml/appxml_matchlist.aspx":
			return matchList(q.get("tm_id"), "S".equals(q.get("menu")), th);
		case "/xml/appxml_matchdetail.aspx":
			return matchDetail(q.get("match_id"));
		case "/xml/appxml_lineup_match.aspx":
			return lineup(q.get("match_id"));
		case "/xml/appxml_table_detail.aspx":
			return table(q.get("tm_id"), th);
		default:
			return null;
		}
	}

	static String error(String root) {
		return "<" + root + "><error>Data not found</error></" + root + ">";
	}

	static String today(String root, Predicate<Match> which, boolean th) {
		StringBuilder sb = new StringBuilder("<" + root + "><matchdate date=\"" + date(0) + "\">");
		for (League l : leagues.values())
			leagueWithMatches(sb, l, matches.stream().filter(m -> m.day() == 0 && which.test(m)
					&& m.league().equals(l.id())).toList(), th);
		return sb.append("</matchdate></").append(root).append(">").toString();
	}

	static String leagueList(Predicate<Match> which, boolean th) {
		StringBuilder sb = new StringBuilder("<leagues>");
		for (League l : leagues.values())
			if (matches.stream().anyMatch(m -> m.league().equals(l.id()) && which.test(m)))
				sb.append(leagueTag(l, th)).append("</league>");
		return sb.append("</leagues>").toString();
	}

	/** Finished matches newest day first, or coming ones soonest first, one matchdate a day. */
	static String matchList(String leagueId, boolean coming, boolean th) {
		League l = leagues.get(leagueId);
		if (l == null)
			return error("matchlist");
		TreeMap<Integer, List<Match>> byDay = new TreeMap<>(coming ? Comparator.<Integer>naturalOrder()
				: Comparator.<Integer>reverseOrder());
		for (Match m : matches)
			if (m.league().equals(leagueId) && (coming ? m.coming() : m.finished()))
				byDay.computeIfAbsent(m.day(), d -> new ArrayList<>()).add(m);
		if (byDay.isEmpty())
			return error("matchlist");
		StringBuilder sb = new StringBuilder("<matchlist>");
		byDay.forEach((day, list) -> {
			sb.append("<matchdate date=\"").append(date(day)).append("\">");
			leagueWithMatches(sb, l, list, th);
			sb.append("</matchdate>");
		});
		return sb.append("</matchlist>").toString();
	}

	static String matchDetail(String matchId) {
		Match m = match(matchId);
		if (m == null)
			return error("matchdetail");
		StringBuilder sb = new StringBuilder("<matchdetail><match>");
		sb.append(tag("matchdate", date(m.day()) + " " + m.kickoff())).append(tag("status", m.shownStatus()))
				.append(tag("lineup", lineups.containsKey(m.id() + "H") ? "YES" : "NO")).append(tag("table", "YES"))
				.append("<teamH>").append(tag("nameH", m.home())).append(tag("resultH", m.goals(m.homeGoals())))
				.append("</teamH><teamA>").append(tag("nameA", m.away())).append(tag("resultA", m.goals(m.awayGoals())))
				.append("</teamA>");
		events.stream().filter(e -> e.match().equals(m.id())).sorted(Comparator.comparingInt(Event::minute))
				.forEach(e -> sb.append("<event>").append(tag("type", e.type())).append(tag("minute", "" + e.minute()))
						.append(tag("player", e.player())).append(tag("team", e.home() ? m.home() : m.away()))
						.append("</event>"));
		return sb.append("</match></matchdetail>").toString();
	}

	static String lineup(String matchId) {
		if (!lineups.containsKey(matchId + "H"))
			return error("lineup");
		StringBuilder sb = new StringBuilder("<lineup>");
		for (String side : new String[] {"H", "A"}) {
			sb.append("<team").append(side).append(">");
			for (String p : lineups.get(matchId + side)) {
				String[] numberName = p.split(":", 2);
				sb.append("<player>").append(tag("number", numberName[0])).append(tag("name", numberName[1]))
						.append("</player>");
			}
			sb.append("</team").append(side).append(">");
		}
		return sb.append("</lineup>").toString();
	}

	/** The league's table from its finished matches: 3 points a win, 1 a draw. */
	static String table(String leagueId, boolean th) {
		League l = leagues.get(leagueId);
		if (l == null)
			return error("table");
		Map<String, int[]> rows = new LinkedHashMap<>(); // played, won, drawn, lost, for, against
		for (Match m : matches) {
			if (!m.league().equals(leagueId))
				continue;
			int[] h = rows.computeIfAbsent(m.home(), t -> new int[6]);
			int[] a = rows.computeIfAbsent(m.away(), t -> new int[6]);
			if (m.finished()) {
				int hg = Integer.parseInt(m.homeGoals()), ag = Integer.parseInt(m.awayGoals());
				add(h, hg, ag);
				add(a, ag, hg);
			}
		}
		List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
		sorted.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> -points(e.getValue()))
				.thenComparingInt(e -> e.getValue()[5] - e.getValue()[4])
				.thenComparingInt(e -> -e.getValue()[4]));
		StringBuilder sb = new StringBuilder("<table>").append(leagueTag(l, th));
		for (Map.Entry<String, int[]> e : sorted) {
			int[] r = e.getValue();
			sb.append("<team>").append(tag("team_name", e.getKey())).append(tag("total_player", "" + r[0]))
					.append(tag("total_point", "" + points(r))).append(tag("total_win", "" + r[1]))
					.append(tag("total_draw", "" + r[2])).append(tag("total_loss", "" + r[3]))
					.append(tag("total_a", "" + r[5])).append(tag("total_f", "" + r[4])).append("</team>");
		}
		return sb.append("</league></table>").toString();
	}

	static void add(int[] row, int goalsFor, int goalsAgainst) {
		row[0]++;
		row[goalsFor > goalsAgainst ? 1 : goalsFor == goalsAgainst ? 2 : 3]++;
		row[4] += goalsFor;
		row[5] += goalsAgainst;
	}

	static int points(int[] row) {
		return 3 * row[1] + row[2];
	}

	static void leagueWithMatches(StringBuilder sb, League l, List<Match> list, boolean th) {
		if (list.isEmpty())
			return;
		sb.append(leagueTag(l, th));
		for (Match m : list)
			sb.append("<match id=\"").append(m.id()).append("\"><match_detail>").append(tag("status", m.shownStatus()))
					.append(tag("teamH", m.home())).append(tag("resultH", m.goals(m.homeGoals())))
					.append(tag("resultA", m.goals(m.awayGoals()))).append(tag("teamA", m.away()))
					.append("</match_detail></match>");
		sb.append("</league>");
	}

	static String leagueTag(League l, boolean th) {
		return "<league id=\"" + l.id() + "\" name=\"" + esc(th && !l.nameTh().isEmpty() ? l.nameTh() : l.name())
				+ "\" countryId=\"" + l.countryId() + "\" country=\""
				+ esc(th && !l.countryTh().isEmpty() ? l.countryTh() : l.country())
				+ "\" img_url=\"http://wap.scores.example/img/league " + l.id() + ".png\">";
	}

	static Match match(String id) {
		return matches.stream().filter(m -> m.id().equals(id)).findFirst().orElse(null);
	}

	static String date(int day) {
		return LocalDate.now().plusDays(day).format(DATE);
	}

	static String tag(String name, String text) {
		return "<" + name + ">" + esc(text) + "</" + name + ">";
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
