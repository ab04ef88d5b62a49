/*
 * Stand-in for the Informix JDBC driver, handing on to PostgreSQL: turns the Informix SQL the
 * program sends into PostgreSQL's dialect, one rule per construct. String literals are set
 * aside first, so no rule ever touches their text; each rule then rewrites only its own
 * construct and leaves the rest of the statement as it is.
 */
package com.informix.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class IfxSql {

  private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
  private static final Pattern LITERAL = Pattern.compile("\uE000(\\d+)\uE001");
  private static final Pattern EXECUTE_PROCEDURE =
      Pattern.compile("^\\s*EXECUTE\\s+PROCEDURE\\s+(?:[^\\s(:]+:)?", FLAGS);
  private static final Pattern FIRST =
      Pattern.compile("^(\\s*SELECT\\s+(?:DISTINCT\\s+)?)FIRST\\s+(\\d+)\\s+", FLAGS);
  private static final Pattern INTO_TEMP =
      Pattern.compile("\\s+INTO\\s+TEMP\\s+(\\w+)(?:\\s+WITH\\s+NO\\s+LOG)?\\s*$", FLAGS);
  private static final Pattern WITH_NO_LOG = Pattern.compile("\\s+WITH\\s+NO\\s+LOG\\s*$", FLAGS);
  private static final Pattern MATCHES =
      Pattern.compile("\\b(NOT\\s+)?MATCHES\\s*\uE000(\\d+)\uE001", FLAGS);
  private static final Pattern CURRENT_QUALIFIED = Pattern.compile(
      "\\bCURRENT\\s+(?:YEAR|MONTH|DAY|HOUR|MINUTE|SECOND|FRACTION)\\s+TO\\s+"
      + "(YEAR|MONTH|DAY|HOUR|MINUTE|SECOND|FRACTION)(?:\\s*\\(\\s*\\d\\s*\\))?", FLAGS);
  private static final Pattern CURRENT = Pattern.compile("\\bCURRENT\\b(?!\\s+OF\\b)", FLAGS);
  private static final Pattern TODAY = Pattern.compile("\\bTODAY\\b", FLAGS);
  private static final Pattern YEAR = Pattern.compile("\\bYEAR\\s*\\(", FLAGS);
  private static final Pattern DECODE = Pattern.compile("\\bDECODE\\s*\\(", FLAGS);
  private static final Pattern SUBSTRING =
      Pattern.compile("\\b(?!(?i:ARRAY)\\[)([A-Za-z_][\\w.]*)\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\]");
  private static final Pattern OUTER = Pattern.compile(",\\s*OUTER\\s", FLAGS);
  private static final Pattern FROM = Pattern.compile("\\bFROM\\b", FLAGS);
  private static final Pattern WHERE = Pattern.compile("\\bWHERE\\b", FLAGS);
  private static final Pattern CLAUSE_END = Pattern.compile(
      "\\b(?:WHERE|GROUP\\s+BY|ORDER\\s+BY|HAVING|UNION|INTO\\s+TEMP|FOR\\s+UPDATE)\\b", FLAGS);
  private static final Pattern AND_BETWEEN = Pattern.compile("\\b(AND|BETWEEN)\\b", FLAGS);
  private static final Pattern OR = Pattern.compile("\\bOR\\b", FLAGS);
  private static final String NOW = "CAST(statement_timestamp() AS timestamp)";

  /** The PostgreSQL text. */
  final String sql;
  /** Whether it came from EXECUTE PROCEDURE (run with execute when an update is asked for). */
  final boolean procedure;

  private final List<String> literals = new ArrayList<>();

  private IfxSql(String informix) {
    // Every statement is rewritten here before PostgreSQL's driver sees it, whereas the Informix
    // driver hands the statement text to the server for Informix to parse. A trailing semicolon is
    // dropped, and each quoted string, in either quote, is swapped for a numbered placeholder
    // until unmask puts back its single-quoted form.
    String s = mask(informix.trim().replaceFirst(";\\s*$", ""));
    Matcher m = EXECUTE_PROCEDURE.matcher(s);
    procedure = m.find();
    // EXECUTE PROCEDURE p(a) becomes SELECT * FROM p(a), and any name ending in a colon just
    // before p is dropped. Informix runs the procedure itself, but here the function's result row
    // comes back, and IfxHandler throws that row away for executeUpdate.
    if (procedure)
      s = "SELECT * FROM " + s.substring(m.end());
    m = FIRST.matcher(s);
    if (m.find())
      s = m.group(1) + s.substring(m.end()) + " LIMIT " + m.group(2);
    m = INTO_TEMP.matcher(s);
    if (m.find() && depth(s, m.start()) == 0)
      s = "CREATE TEMP TABLE " + m.group(1) + " AS " + s.substring(0, m.start());
    s = WITH_NO_LOG.matcher(s).replaceFirst("");
    s = matches(s);
    m = CURRENT_QUALIFIED.matcher(s);
    StringBuffer b = new StringBuffer();
    while (m.find()) {
      String unit = m.group(1).toLowerCase();
      m.appendReplacement(b, unit.equals("fraction") ? NOW
          : "date_trunc(" + literal("'" + unit + "'") + ", " + NOW + ")");
    }
    s = m.appendTail(b).toString();
    s = CURRENT.matcher(s).replaceAll(NOW);
    s = TODAY.matcher(s).replaceAll("CURRENT_DATE");
    s = year(s);
    s = SUBSTRING.matcher(s).replaceAll("substring($1 from $2 for $3 - $2 + 1)");
    s = decode(s);
    s = outerJoins(s);
    sql = unmask(s);
  }

  static IfxSql translate(String informix) {
    return new IfxSql(informix);
  }

  /**
   * col MATCHES 'pat': '*' any run, '?' one character, [..] a class, '\' escapes. A pattern
   * that ends in '*' and has no class becomes LIKE (its trailing '%' also takes a CHAR
   * column's pad); others become an anchored regular expression that allows the pad.
   */
  private String matches(String s) {
    Matcher m = MATCHES.matcher(s);
    StringBuffer b = new StringBuffer();
    while (m.find()) {
      String pat = content(literals.get(Integer.parseInt(m.group(2))));
      boolean not = m.group(1) != null;
      boolean like = pat.endsWith("*") && pat.indexOf('[') < 0;
      StringBuilder out = new StringBuilder();
      for (int i = 0; i < pat.length(); i++) {
        char c = pat.charAt(i);
        if (c == '\\' && i + 1 < pat.length()) {
          c = pat.charAt(++i);
          out.append(like ? ("%_\\".indexOf(c) >= 0 ? "\\" : "") + c
              : (Character.isLetterOrDigit(c) ? "" : "\\") + c);
        }
        else if (c == '*')
          out.append(like ? "%" : ".*");
        else if (c == '?')
          out.append(like ? "_" : ".");
        else if (like)
          out.append(c == '%' || c == '_' ? "\\" + c : String.valueOf(c));
        else if (c == '[') {
          int end = pat.indexOf(']', i + 2);
          end = end < 0 ? pat.length() - 1 : end;
          out.append(pat, i, end + 1);     // a class reads the same in both
          i = end;
        }
        else
          out.append(".^$|()+{}]".indexOf(c) >= 0 ? "\\" + c : String.valueOf(c));
      }
      // Informix evaluates MATCHES on the server; here it becomes a PostgreSQL operator. For
      // example, 'A*' ends in '*' and has no class, so it becomes LIKE 'A%'. 'A?B' becomes ~ '^A.B
      // *$', where ' *$' lets the trailing blanks of a padded CHAR column still match.
      String replacement = like ? (not ? "NOT LIKE " : "LIKE ") + literal(quote(out.toString()))
          : (not ? "!~ " : "~ ") + literal(quote("^" + out + " *$"));
      m.appendReplacement(b, Matcher.quoteReplacement(replacement));
    }
    return m.appendTail(b).toString();
  }

  /** YEAR(x) as an integer. */
  private static String year(String s) {
    Matcher m = YEAR.matcher(s);
    while (m.find()) {
      int close = closing(s, m.end() - 1);
      s = s.substring(0, m.start()) + "CAST(EXTRACT(YEAR FROM "
          + s.substring(m.end(), close) + ") AS integer)" + s.substring(close + 1);
      m = YEAR.matcher(s);
    }
    return s;
  }

  /** DECODE(x, a1, r1, [a2, r2, ...] [default]) as CASE x WHEN a1 THEN r1 ... ELSE default END. */
  private static String decode(String s) {
    Matcher m = DECODE.matcher(s);
    int from = s.length();
    while (true) {
      int start = -1;
      int end = -1;
      m.reset();
      while (m.find() && m.start() < from) {
        start = m.start();
        end = m.end();
      }
      if (start < 0)
        return s;
      int close = closing(s, end - 1);
      List<String> args = split(s.substring(end, close), ",");
      from = start;
      if (args.size() < 3)
        continue;
      StringBuilder c = new StringBuilder("CASE ").append(args.get(0).trim());
      for (int i = 1; i + 1 < args.size(); i += 2)
        c.append(" WHEN ").append(args.get(i).trim()).append(" THEN ").append(args.get(i + 1).trim());
      if (args.size() % 2 == 0)
        c.append(" ELSE ").append(args.get(args.size() - 1).trim());
      s = s.substring(0, start) + c.append(" END") + s.substring(close + 1);
      m = DECODE.matcher(s);
    }
  }

  /**
   * FROM a, b, OUTER c WHERE ... : the inner tables are cross joined, then each OUTER table is
   * left joined on the WHERE conditions that name it (a condition naming several OUTER tables
   * goes with the last of them); the other conditions stay in WHERE.
   */
  private static String outerJoins(String s) {
    Matcher m = FROM.matcher(s);
    int fromStart = -1;
    while (m.find()) {
      if (depth(s, m.start()) == 0) {
        fromStart = m.start();
        break;
      }
    }
    if (fromStart < 0)
      return s;
    int fromEnd = clauseEnd(s, m.end(), CLAUSE_END);
    String fromList = s.substring(m.end(), fromEnd);
    if (!OUTER.matcher(fromList).find())
      return s;
    int whereEnd = fromEnd;
    List<String> conditions = new ArrayList<>();
    Matcher w = WHERE.matcher(s);
    if (w.find(fromEnd) && w.start() == fromEnd) {
      whereEnd = clauseEnd(s, w.end(), Pattern.compile(
          "\\b(?:GROUP\\s+BY|ORDER\\s+BY|HAVING|UNION|INTO\\s+TEMP|FOR\\s+UPDATE)\\b", FLAGS));
      String where = s.substring(w.end(), whereEnd);
      if (topLevel(where, OR))
        conditions.add(where.trim());
      else
        conditions.addAll(conjuncts(where));
    }
    List<String> inner = new ArrayList<>();
    List<String> outer = new ArrayList<>();
    for (String item : split(fromList, ",")) {
      item = item.trim();
      if (item.regionMatches(true, 0, "OUTER", 0, 5) && Character.isWhitespace(item.charAt(5)))
        outer.add(item.substring(6).trim());
      else
        inner.add(item);
    }
    List<List<String>> on = new ArrayList<>();
    for (int i = 0; i < outer.size(); i++)
      on.add(new ArrayList<>());
    List<String> rest = new ArrayList<>();
    for (String c : conditions) {
      int last = -1;
      for (int i = 0; i < outer.size(); i++) {
        for (String name : outer.get(i).split("\\s+")) {
          if (name.equalsIgnoreCase("AS"))
            continue;
          name = name.substring(name.lastIndexOf('.') + 1);
          if (Pattern.compile("(?<![\\w.])" + Pattern.quote(name) + "\\s*\\.", Pattern.CASE_INSENSITIVE)
              .matcher(c).find())
            last = i;
        }
      }
      if (last < 0)
        rest.add(c);
      else
        on.get(last).add(c);
    }
    StringBuilder b = new StringBuilder(String.join(" CROSS JOIN ", inner));
    for (int i = 0; i < outer.size(); i++)
      b.append(" LEFT JOIN ").append(outer.get(i)).append(" ON ")
          .append(on.get(i).isEmpty() ? "TRUE" : String.join(" AND ", on.get(i)));
    return s.substring(0, fromStart) + "FROM " + b + " "
        + (rest.isEmpty() ? "" : "WHERE " + String.join(" AND ", rest) + " ")
        + s.substring(whereEnd);
  }

  /** The WHERE text split at its top-level ANDs (the AND of a BETWEEN stays). */
  private static List<String> conjuncts(String where) {
    List<String> out = new ArrayList<>();
    Matcher m = AND_BETWEEN.matcher(where);
    int start = 0;
    boolean between = false;
    while (m.find()) {
      if (depth(where, m.start()) != 0)
        continue;
      if (m.group(1).equalsIgnoreCase("BETWEEN"))
        between = true;
      else if (between)
        between = false;
      else {
        out.add(where.substring(start, m.start()).trim());
        start = m.end();
      }
    }
    out.add(where.substring(start).trim());
    return out;
  }

  private static boolean topLevel(String s, Pattern p) {
    Matcher m = p.matcher(s);
    while (m.find())
      if (depth(s, m.start()) == 0)
        return true;
    return false;
  }

  private static int clauseEnd(String s, int from, Pattern end) {
    Matcher m = end.matcher(s);
    while (m.find(from)) {
      if (depth(s, m.start()) == 0)
        return m.start();
      from = m.end();
    }
    return s.length();
  }

  /** Parenthesis depth at position i (literals are masked, so every parenthesis counts). */
  private static int depth(String s, int i) {
    int d = 0;
    for (int k = 0; k < i; k++)
      d += s.charAt(k) == '(' ? 1 : s.charAt(k) == ')' ? -1 : 0;
    return d;
  }

  private static int closing(String s, int open) {
    int d = 0;
    for (int k = open; k < s.length(); k++) {
      d += s.charAt(k) == '(' ? 1 : s.charAt(k) == ')' ? -1 : 0;
      if (d == 0)
        return k;
    }
    return s.length() - 1;
  }

  /** s split at the top-level occurrences of sep. */
  private static List<String> split(String s, String sep) {
    List<String> out = new ArrayList<>();
    int d = 0;
    int start = 0;
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      d += c == '(' ? 1 : c == ')' ? -1 : 0;
      if (d == 0 && s.startsWith(sep, k)) {
        out.add(s.substring(start, k));
        start = k + sep.length();
      }
    }
    out.add(s.substring(start));
    return out;
  }

  /**
   * Sets the literals aside as \uE000n\uE001. Informix reads "..." as a string (the program's
   * double-quoted values), PostgreSQL as a name, so those become '...' literals.
   */
  private String mask(String s) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char q = s.charAt(i);
      if (q != '\'' && q != '"') {
        out.append(q);
        continue;
      }
      StringBuilder text = new StringBuilder();
      int k = i + 1;
      for (; k < s.length(); k++) {
        char c = s.charAt(k);
        if (c == q && k + 1 < s.length() && s.charAt(k + 1) == q)
          text.append(s.charAt(++k));
        else if (c == q)
          break;
        else
          text.append(c);
      }
      out.append(literal(quote(text.toString())));
      i = k;
    }
    return out.toString();
  }

  private String literal(String quoted) {
    literals.add(quoted);
    return "\uE000" + (literals.size() - 1) + "\uE001";
  }

  private String unmask(String s) {
    Matcher m = LITERAL.matcher(s);
    StringBuffer b = new StringBuffer();
    while (m.find())
      m.appendReplacement(b, Matcher.quoteReplacement(literals.get(Integer.parseInt(m.group(1)))));
    return m.appendTail(b).toString();
  }

  private static String quote(String text) {
    return "'" + text.replace("'", "''") + "'";
  }

  private static String content(String quoted) {
    return quoted.substring(1, quoted.length() - 1).replace("''", "'");
  }
}
