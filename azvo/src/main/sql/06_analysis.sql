-- The program's analysis procedures (MozvagStudProg "Analiza uvjeta izvođenja": the 2005 rules'
-- "točka 4" report, AnalizaTocka4DAO, and the 2010 rules, AnalizaPravilnik2010DAO; PredmetDAO,
-- NastavnikDAO, GeneratorDokumentVU) and the routines the program uses inside SQL expressions
-- (wrappers' computed columns, report queries). PostgreSQL stand-in for the Informix procedures;
-- see 05_procedures.sql for the conventions. All read-only except createVrStudijZaAnalizuTmp.
-- The callers fix the shape of these results; each header says from which tables the figures are
-- computed. Common terms:
--  * a unit's programmes: those it holds (nositeljStudProg, flag 1) or performs (izvodjacStudProg,
--    flag 0), limited to the programme kinds chosen in vrStudijZaAnalizuTmp when the session made one;
--  * norm hours: teaching hours weighted by the kind of teaching (vrNast.normaSat, 1 when unset);
--  * a full teacher: the yearly norm in _property 'analiza.punaNormaSati' (300 norm hours).
--  * staff category of the 2010 rules (1 "Znanstveno-nastavno", 2 the others, 3 all): teachers in
--    the science and higher-education system (nastavnik.uSustavZnanIObr = 'D') are category 1.

INSERT INTO _property(propKey, propValue) VALUES ('analiza.punaNormaSati', '300')
ON CONFLICT (propKey) DO NOTHING;

CREATE OR REPLACE FUNCTION azvoPunaNorma() RETURNS numeric
LANGUAGE sql STABLE AS $$
    SELECT coalesce(nullif(trim(_getProperty('analiza.punaNormaSati')), '')::numeric, 300)
$$;

-- (Re)creates the session's temporary table of programme kinds chosen for the analysis
-- (SelectVrStudProgListaFrame fills it right after).
CREATE OR REPLACE FUNCTION createVrStudijZaAnalizuTmp() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    IF to_regclass('pg_temp.vrstudijzaanalizutmp') IS NOT NULL THEN
        DROP TABLE pg_temp.vrStudijZaAnalizuTmp;
    END IF;
    CREATE TEMP TABLE vrStudijZaAnalizuTmp (sifVrStudProg smallint);
END $$;

-- Whether a programme kind takes part in the analysis: every kind when the session has no
-- (or an empty) vrStudijZaAnalizuTmp.
CREATE OR REPLACE FUNCTION azvoVrStudijUAnalizi(psifVrStudProg integer) RETURNS boolean
LANGUAGE plpgsql STABLE AS $$
DECLARE
    r boolean;
BEGIN
    IF to_regclass('pg_temp.vrstudijzaanalizutmp') IS NULL THEN
        RETURN true;
    END IF;
    EXECUTE 'SELECT NOT EXISTS (SELECT 1 FROM pg_temp.vrstudijzaanalizutmp)
                 OR EXISTS (SELECT 1 FROM pg_temp.vrstudijzaanalizutmp WHERE sifvrstudprog = $1)'
        INTO r USING psifVrStudProg;
    RETURN r;
END $$;

-- The unit's programmes (see the header).
CREATE OR REPLACE FUNCTION azvoStudProgJedinice(psifOrgJed integer, pnositelj integer) RETURNS SETOF integer
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT s.sifStudProg FROM studProg s
    WHERE azvoVrStudijUAnalizi(s.sifVrStudProg)
      AND ((pnositelj <> 0 AND EXISTS (SELECT 1 FROM nositeljStudProg n
                                      WHERE n.sifStudProg = s.sifStudProg AND n.sifUstNositelj = psifOrgJed))
        OR (pnositelj = 0 AND EXISTS (SELECT 1 FROM izvodjacStudProg i
                                     WHERE i.sifStudProg = s.sifStudProg AND i.sifUstIzvodjac = psifOrgJed)))
    ORDER BY s.sifStudProg;
END $$;

-- Norm hours a programme needs (2005 subject tables), on one place or (place NULL) on all:
-- every subject on the programme's places, its hours per kind of teaching (optPred) weighted.
CREATE OR REPLACE FUNCTION azvoPotrebaSati(psifStudProg integer, poznDrzava text, ppostOzn text) RETURNS numeric
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN coalesce((SELECT sum(o.satiUkupno * coalesce(v.normaSat, 1))
                     FROM studProgPred p
                     JOIN optPred o ON o.sifPred = p.sifPred AND o.sifOrgJed = p.sifOrgJed
                     LEFT JOIN vrNast v ON v.oznVrNast = o.oznVrNast
                     WHERE p.sifStudProg = psifStudProg
                       AND (poznDrzava IS NULL OR (p.oznDrzava = poznDrzava AND p.postOzn = ppostOzn))), 0);
END $$;

-- Teachers of a programme: on its subjects (2005 and 2010 tables) or listed on it.
CREATE OR REPLACE FUNCTION azvoNastavniciStudProg(psifStudProg integer) RETURNS SETOF char(5)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT pn.oznNastavnik FROM studProgPred p
    JOIN predNastavnik pn ON pn.sifPred = p.sifPred AND pn.sifOrgJed = p.sifOrgJed
                         AND pn.oznDrzava = p.oznDrzava AND pn.postOzn = p.postOzn
    WHERE p.sifStudProg = psifStudProg
    UNION
    SELECT n.oznNastavnik FROM nastavnikStudProgPred2010 n WHERE n.sifStudProg = psifStudProg
    UNION
    SELECT n.oznNastavnik FROM nastavnikNaStudProg n WHERE n.sifStudProg = psifStudProg;
END $$;

------------------------------------------------------------------------------------------------
-- Analyses
------------------------------------------------------------------------------------------------

-- The units to analyse for an institution (GeneratorDokumentVU): the institution itself and,
-- with the flag 1, the units whose parent institution (sifMatOrgJed) it is.
CREATE OR REPLACE FUNCTION ustanoveZaAnalizu(psifVU integer, psaSastavnicama integer)
RETURNS TABLE(sifOrgJed integer)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT o.sifOrgJed FROM orgJed o
    WHERE o.sifOrgJed = psifVU OR (psaSastavnicama <> 0 AND o.sifMatOrgJed = psifVU)
    ORDER BY (o.sifOrgJed <> psifVU), o.sifOrgJed;
END $$;

-- Number of the unit's last stored analysis, NULL when it has none (the caller adds 1).
CREATE OR REPLACE FUNCTION getBrojAnaliza(psifOrgJed integer) RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT max(rbrAnaliza) FROM analizaUvjetiIzvodjenja WHERE sifOrgJed = psifOrgJed);
END $$;

-- The unit and its parent institution for the analysis header (names, kinds, place), with the
-- number of teachers employed there (full-time equivalents: nastavnikUst.postoRadniOdnos / 100).
CREATE OR REPLACE FUNCTION getPodaciOVUZaAnalizu(psifOrgJed integer, pnositelj integer)
RETURNS TABLE(kratOrgJed varchar, sifVrOrgJed smallint, nazVrOrgJed varchar, nazOrgJed varchar,
              zaposlenoNaVU numeric, sifMatOrgJed integer, kratMatOrgJed varchar, sifVrMatOrgJed smallint,
              nazVrMatOrgJed varchar, nazMatOrgJed varchar, postOzn varchar, nazDrzava varchar, nazMjesto varchar)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT o.kratOrgJed::varchar, o.sifVrOrgJed::smallint, vo.nazVrOrgJed::varchar, o.nazOrgJed::varchar,
           round(coalesce((SELECT sum(coalesce(nu.postoRadniOdnos, 100)) / 100 FROM nastavnikUst nu
                           WHERE nu.sifOrgJed = o.sifOrgJed), 0), 2)::numeric,
           m.sifOrgJed, m.kratOrgJed::varchar, m.sifVrOrgJed::smallint, vm.nazVrOrgJed::varchar, m.nazOrgJed::varchar,
           o.postOzn::varchar, d.nazDrzava::varchar, mj.nazMjesto::varchar
    FROM orgJed o
    LEFT JOIN vrOrgJed vo ON vo.sifVrOrgJed = o.sifVrOrgJed
    LEFT JOIN orgJed m ON m.sifOrgJed = coalesce(o.sifMatOrgJed, o.sifOrgJed)
    LEFT JOIN vrOrgJed vm ON vm.sifVrOrgJed = m.sifVrOrgJed
    LEFT JOIN drzava d ON d.oznDrzava = o.oznDrzava
    LEFT JOIN mjesto mj ON mj.oznDrzava = o.oznDrzava AND mj.postOzn = o.postOzn
    WHERE o.sifOrgJed = psifOrgJed;
END $$;

-- The same without the employee count, for the 2010 rules.
CREATE OR REPLACE FUNCTION getPodaciOVUZaAnalizu2010(psifVU integer, pnositelj integer)
RETURNS TABLE(kratOrgJed varchar, sifVrOrgJed smallint, nazVrOrgJed varchar, nazOrgJed varchar,
              sifMatOrgJed integer, kratMatOrgJed varchar, sifVrMatOrgJed smallint, nazVrMatOrgJed varchar,
              nazMatOrgJed varchar, postOzn varchar, nazDrzava varchar, nazMjesto varchar)
LANGUAGE sql STABLE AS $$
    SELECT kratOrgJed, sifVrOrgJed, nazVrOrgJed, nazOrgJed, sifMatOrgJed, kratMatOrgJed, sifVrMatOrgJed,
           nazVrMatOrgJed, nazMatOrgJed, postOzn, nazDrzava, nazMjesto
    FROM getPodaciOVUZaAnalizu(psifVU, pnositelj)
$$;

-- What the unit's programmes need: norm hours of all their subjects (each subject counted once)
-- and the number of full teachers that makes.
CREATE OR REPLACE FUNCTION getPotrebaNastavnikNaVU(psifOrgJed integer, pnositelj integer)
RETURNS TABLE(potrebaNastavnik numeric, potrebaSati numeric)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    sati numeric;
BEGIN
    SELECT coalesce(sum(x.s), 0) INTO sati FROM (
        SELECT DISTINCT o.sifPred, o.sifOrgJed, o.oznVrNast, o.satiUkupno * coalesce(v.normaSat, 1) AS s
        FROM studProgPred p
        JOIN optPred o ON o.sifPred = p.sifPred AND o.sifOrgJed = p.sifOrgJed
        LEFT JOIN vrNast v ON v.oznVrNast = o.oznVrNast
        WHERE p.sifStudProg IN (SELECT azvoStudProgJedinice(psifOrgJed, pnositelj))) x;
    potrebaNastavnik := round(sati / azvoPunaNorma(), 2);
    potrebaSati := sati;
    RETURN NEXT;
END $$;

-- The unit's programmes (one column, sifStudProg).
CREATE OR REPLACE FUNCTION getPodaciOStudProgZaAnalizu(psifOrgJed integer, pnositelj integer)
RETURNS TABLE(sifStudProg integer)
LANGUAGE sql STABLE AS $$
    SELECT azvoStudProgJedinice(psifOrgJed, pnositelj)
$$;

-- For one programme of the unit: the full teachers it needs (broj) and the norm hours they make
-- (potrebe), as AnalizaTocka4DAO.getPotrebeVU reads them.
CREATE OR REPLACE FUNCTION getPotrebaBrojNastavnikaSaZvanjem(psifStudProg integer, psifOrgJed integer, pnositelj integer)
RETURNS TABLE(broj numeric, potrebe numeric)
LANGUAGE plpgsql STABLE AS $$
BEGIN
    potrebe := azvoPotrebaSati(psifStudProg, NULL, NULL);
    broj := round(potrebe / azvoPunaNorma(), 2);
    RETURN NEXT;
END $$;

-- The same for one place of delivery of the programme.
CREATE OR REPLACE FUNCTION getPotrebaBrojNastavnikaSaZvanjemUMI(psifStudProg integer, poznDrzava text, ppostOzn text,
                                                               psifOrgJed integer, pnositelj integer)
RETURNS TABLE(broj numeric, potrebe numeric)
LANGUAGE plpgsql STABLE AS $$
BEGIN
    potrebe := azvoPotrebaSati(psifStudProg, poznDrzava, ppostOzn);
    broj := round(potrebe / azvoPunaNorma(), 2);
    RETURN NEXT;
END $$;

-- Places of delivery of a programme.
CREATE OR REPLACE FUNCTION getPodaciOMispZaAnalizu1(psifStudProg integer)
RETURNS TABLE(nazMjesto varchar, oznDrzava varchar, postOzn varchar)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT coalesce(mj.nazMjesto, m.postOzn)::varchar, m.oznDrzava::varchar, m.postOzn::varchar
    FROM mjestoIzvStudProg m
    LEFT JOIN mjesto mj ON mj.oznDrzava = m.oznDrzava AND mj.postOzn = m.postOzn
    WHERE m.sifStudProg = psifStudProg
    ORDER BY 1;
END $$;

-- Per place where the unit's programmes are delivered: norm hours needed there and the full
-- teachers that makes.
CREATE OR REPLACE FUNCTION getPodaciOMispZaAnalizu2(psifOrgJed integer, pnositelj integer)
RETURNS TABLE(nazMjesto varchar, potrebaNormaSatUMI numeric, potrebaBrojZaposlenihUMI numeric)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT coalesce(mj.nazMjesto, m.postOzn)::varchar, sum(azvoPotrebaSati(m.sifStudProg, m.oznDrzava, m.postOzn)),
           round(sum(azvoPotrebaSati(m.sifStudProg, m.oznDrzava, m.postOzn)) / azvoPunaNorma(), 2)
    FROM mjestoIzvStudProg m
    LEFT JOIN mjesto mj ON mj.oznDrzava = m.oznDrzava AND mj.postOzn = m.postOzn
    WHERE m.sifStudProg IN (SELECT azvoStudProgJedinice(psifOrgJed, pnositelj))
    GROUP BY coalesce(mj.nazMjesto, m.postOzn)
    ORDER BY 1;
END $$;

-- For every teacher on the programme's subjects, each subject they teach with its norm hours
-- (their hours per kind, weighted) and every programme that subject is on (the DAO groups the rows
-- by teacher, then subject, collecting the programmes). Ordered by teacher, subject, programme.
CREATE OR REPLACE FUNCTION getNormaNastZaPred(psifStudProg integer)
RETURNS TABLE(oznNastavnik varchar, sifPred varchar, sifOrgJed integer, sifStudProg integer, normaSat numeric)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    WITH np AS (
        SELECT po.oznNastavnik, po.sifPred, po.sifOrgJed, sum(po.sati * coalesce(v.normaSat, 1)) AS norma
        FROM predNastavnikOpt po
        LEFT JOIN vrNast v ON v.oznVrNast = po.oznVrNast
        WHERE po.oznNastavnik IN (SELECT pn.oznNastavnik FROM studProgPred p
                                  JOIN predNastavnik pn ON pn.sifPred = p.sifPred AND pn.sifOrgJed = p.sifOrgJed
                                                       AND pn.oznDrzava = p.oznDrzava AND pn.postOzn = p.postOzn
                                  WHERE p.sifStudProg = psifStudProg)
        GROUP BY po.oznNastavnik, po.sifPred, po.sifOrgJed)
    SELECT DISTINCT np.oznNastavnik::varchar, np.sifPred::varchar, np.sifOrgJed, sp.sifStudProg, np.norma
    FROM np JOIN studProgPred sp ON sp.sifPred = np.sifPred AND sp.sifOrgJed = np.sifOrgJed
    ORDER BY 1, 2, 4;
END $$;

-- Teachers on the programme's subjects with their hours per kind of teaching and place, for the
-- tables of the conditions of delivery; rules 1 = 2005 (predNastavnik/predNastavnikOpt, no groups
-- or shares), 2 = 2010 (nastavnikStudProgPred2010: the teacher's share of a kind, its groups,
-- the subject's hours of that kind). Ordered by teacher, subject, place.
CREATE OR REPLACE FUNCTION getOznakaNastavnikaZaPredmetZaStudijskiProgram(psifStudProg integer, ppravilnik integer)
RETURNS TABLE(oznNastavnik varchar, sifPred varchar, jeNositelj varchar, sifOrgJed integer, nazPred varchar,
              prezNastavnik varchar, imeNastavnik varchar, oznVrNast varchar, sati smallint, postOzn varchar,
              oznDrzava varchar, brojGrupa numeric, postotakIzvodjenjaNastave numeric)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    IF ppravilnik = 1 THEN
        RETURN QUERY
        SELECT pn.oznNastavnik::varchar, pn.sifPred::varchar, pn.jeNositelj::varchar, pn.sifOrgJed, pr.nazPred::varchar,
               n.prezNastavnik::varchar, n.imeNastavnik::varchar, po.oznVrNast::varchar, po.sati::smallint,
               pn.postOzn::varchar, pn.oznDrzava::varchar, NULL::numeric, NULL::numeric
        FROM studProgPred p
        JOIN predNastavnik pn ON pn.sifPred = p.sifPred AND pn.sifOrgJed = p.sifOrgJed
                             AND pn.oznDrzava = p.oznDrzava AND pn.postOzn = p.postOzn
        JOIN pred pr ON pr.sifPred = pn.sifPred AND pr.sifOrgJed = pn.sifOrgJed
        JOIN nastavnik n ON n.oznNastavnik = pn.oznNastavnik
        LEFT JOIN predNastavnikOpt po ON po.sifPred = pn.sifPred AND po.sifOrgJed = pn.sifOrgJed
                                     AND po.oznNastavnik = pn.oznNastavnik AND po.oznDrzava = pn.oznDrzava
                                     AND po.postOzn = pn.postOzn
        WHERE p.sifStudProg = psifStudProg
        ORDER BY 1, 2, 11, 10, 8;
    ELSE
        RETURN QUERY
        SELECT n2.oznNastavnik::varchar, n2.sifPred::varchar,
               (CASE WHEN EXISTS (SELECT 1 FROM predNastavnik pn WHERE pn.sifPred = n2.sifPred AND pn.sifOrgJed = n2.sifOrgJed
                                  AND pn.oznNastavnik = n2.oznNastavnik AND pn.jeNositelj = 'D') THEN 'D' ELSE 'N' END)::varchar,
               n2.sifOrgJed, pr.nazPred::varchar, n.prezNastavnik::varchar, n.imeNastavnik::varchar, n2.oznVrNast::varchar,
               o.satiUkupno::smallint, n2.postOzn::varchar, n2.oznDrzava::varchar, v.brGrupa::numeric, n2.postoNastave::numeric
        FROM nastavnikStudProgPred2010 n2
        JOIN pred2010 pr ON pr.sifPred = n2.sifPred AND pr.sifOrgJed = n2.sifOrgJed
        JOIN nastavnik n ON n.oznNastavnik = n2.oznNastavnik
        LEFT JOIN studProgPredVrNast2010 v ON v.sifStudProg = n2.sifStudProg AND v.oznDrzava = n2.oznDrzava
             AND v.postOzn = n2.postOzn AND v.sifPred = n2.sifPred AND v.sifOrgJed = n2.sifOrgJed AND v.oznVrNast = n2.oznVrNast
        LEFT JOIN optPred2010 o ON o.sifPred = n2.sifPred AND o.sifOrgJed = n2.sifOrgJed AND o.oznVrNast = n2.oznVrNast
        WHERE n2.sifStudProg = psifStudProg
        ORDER BY 1, 2, 11, 10, 8;
    END IF;
END $$;

-- Teachers of the programme employed at an institution that does not perform it
-- (izvodjacStudProg), one row per such employment, with its title and election year.
CREATE OR REPLACE FUNCTION getZaposlenjaNastavnikaZaPredSDrugogVU(psifStudProg integer)
RETURNS TABLE(oznNastavnik varchar, uSustavZnanIObr varchar, mbrIstrazivac varchar, imeNastavnik varchar,
              prezNastavnik varchar, sifAkStup smallint, eMailNastavnik varchar, urlNastavnik varchar,
              nazDrzava varchar, zivotopis text, sifZvanje smallint, godinaIzbor smallint, nazPolje varchar,
              nazPodrucje varchar)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT n.oznNastavnik::varchar, n.uSustavZnanIObr::varchar, n.mbrIstrazivac::varchar, n.imeNastavnik::varchar,
           n.prezNastavnik::varchar, n.sifAkStup::smallint, n.eMailNastavnik::varchar, n.urlNastavnik::varchar,
           d.nazDrzava::varchar, n.zivotopis::text, nu.sifZvanje::smallint, nu.godinaIzbor::smallint,
           pl.nazPolje::varchar, pd.nazPodrucje::varchar
    FROM nastavnik n
    JOIN nastavnikUst nu ON nu.oznNastavnik = n.oznNastavnik
    LEFT JOIN drzava d ON d.oznDrzava = n.oznDrzava
    LEFT JOIN polje pl ON pl.sifPolje = n.sifPolje AND pl.sifPodrucje = n.sifPodrucje
    LEFT JOIN podrucje pd ON pd.sifPodrucje = n.sifPodrucje
    WHERE n.oznNastavnik IN (SELECT azvoNastavniciStudProg(psifStudProg))
      AND NOT EXISTS (SELECT 1 FROM izvodjacStudProg i WHERE i.sifStudProg = psifStudProg
                      AND i.sifUstIzvodjac = nu.sifOrgJed)
    ORDER BY n.oznNastavnik, nu.sifOrgJed;
END $$;

-- Published works (nastavnikRad) of the programme's teachers, grouped by teacher.
CREATE OR REPLACE FUNCTION getRadoviNastavnika(psifStudProg integer)
RETURNS TABLE(oznNastavnik varchar, rbrRadNastavnik smallint, naslovRad varchar, kvalifRad varchar)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    SELECT r.oznNastavnik::varchar, r.rbrRadNastavnik::smallint, r.naslovRad::varchar, r.kvalifRad::varchar
    FROM nastavnikRad r
    WHERE r.oznNastavnik IN (SELECT azvoNastavniciStudProg(psifStudProg))
    ORDER BY r.oznNastavnik, r.rbrRadNastavnik;
END $$;

-- Whether a teacher belongs to a 2010 staff category (see the header).
CREATE OR REPLACE FUNCTION azvoNastavnikUKategoriji(poznNastavnik text, pkat integer) RETURNS boolean
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN pkat = 3 OR EXISTS (SELECT 1 FROM nastavnik WHERE oznNastavnik = poznNastavnik
                               AND (uSustavZnanIObr = 'D') = (pkat = 1));
END $$;

-- Per programme of the institution and place of delivery (2010 rules): students (latest year of
-- brojStudMjestoIzvStudProg), subjects, subjects taught in more than one group, and norm hours of
-- the obligatory and the elective subjects (hours x groups x weight), in total and the part taught
-- by the institution's employees of the staff category (their shares, postoNastave).
CREATE OR REPLACE FUNCTION getPodaciStudijskiProgram2010(psifVU integer, pnositelj integer, pkat integer)
RETURNS TABLE(sifStudProg integer, naziv varchar, nazVrStudProg varchar, mjesto varchar, brojIzvanrednih integer,
              brojRedovnih integer, brojPredmeta integer, brojPredmetaSGrupama integer, sumNSObvezni numeric,
              sumNSObvezniZaposleni numeric, sumNSIzborni numeric, sumNSIzborniZaposleni numeric)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    WITH m AS (
        SELECT s.sifStudProg, s.nazStudProg, vs.nazVrStudProg, mi.oznDrzava, mi.postOzn,
               coalesce(mj.nazMjesto, mi.postOzn) AS nazMjesto
        FROM studProg s
        JOIN mjestoIzvStudProg mi ON mi.sifStudProg = s.sifStudProg
        LEFT JOIN vrStudProg vs ON vs.sifVrStudProg = s.sifVrStudProg
        LEFT JOIN mjesto mj ON mj.oznDrzava = mi.oznDrzava AND mj.postOzn = mi.postOzn
        WHERE s.sifStudProg IN (SELECT azvoStudProgJedinice(psifVU, pnositelj))),
    ns AS (
        SELECT v.sifStudProg, v.oznDrzava, v.postOzn, v.sifPred, v.sifOrgJed, p.oznObvIzb,
               coalesce(o.satiUkupno, 0) * coalesce(v.brGrupa, 1) * coalesce(vn.normaSat, 1) AS ns,
               coalesce(o.satiUkupno, 0) * coalesce(v.brGrupa, 1) * coalesce(vn.normaSat, 1)
                 * coalesce((SELECT sum(n.postoNastave) FROM nastavnikStudProgPred2010 n
                             WHERE n.sifStudProg = v.sifStudProg AND n.oznDrzava = v.oznDrzava AND n.postOzn = v.postOzn
                               AND n.sifPred = v.sifPred AND n.sifOrgJed = v.sifOrgJed AND n.oznVrNast = v.oznVrNast
                               AND azvoNastavnikUKategoriji(n.oznNastavnik, pkat)
                               AND EXISTS (SELECT 1 FROM nastavnikUst nu WHERE nu.oznNastavnik = n.oznNastavnik
                                           AND nu.sifOrgJed = psifVU)), 0) / 100 AS nsZap
        FROM studProgPredVrNast2010 v
        JOIN studProgPred2010 p ON p.sifStudProg = v.sifStudProg AND p.oznDrzava = v.oznDrzava AND p.postOzn = v.postOzn
                               AND p.sifPred = v.sifPred AND p.sifOrgJed = v.sifOrgJed
        LEFT JOIN optPred2010 o ON o.sifPred = v.sifPred AND o.sifOrgJed = v.sifOrgJed AND o.oznVrNast = v.oznVrNast
        LEFT JOIN vrNast vn ON vn.oznVrNast = v.oznVrNast)
    SELECT m.sifStudProg, m.nazStudProg::varchar, m.nazVrStudProg::varchar, m.nazMjesto::varchar,
           (SELECT b.brojIzvanrednihStudenata FROM brojStudMjestoIzvStudProg b WHERE b.sifStudProg = m.sifStudProg
              AND b.oznDrzava = m.oznDrzava AND b.postOzn = m.postOzn ORDER BY b.akGodina DESC NULLS LAST LIMIT 1),
           (SELECT b.brojRedovnihStudenata FROM brojStudMjestoIzvStudProg b WHERE b.sifStudProg = m.sifStudProg
              AND b.oznDrzava = m.oznDrzava AND b.postOzn = m.postOzn ORDER BY b.akGodina DESC NULLS LAST LIMIT 1),
           (SELECT count(*)::integer FROM studProgPred2010 p WHERE p.sifStudProg = m.sifStudProg
              AND p.oznDrzava = m.oznDrzava AND p.postOzn = m.postOzn),
           (SELECT count(DISTINCT (v.sifPred, v.sifOrgJed))::integer FROM studProgPredVrNast2010 v
              WHERE v.sifStudProg = m.sifStudProg AND v.oznDrzava = m.oznDrzava AND v.postOzn = m.postOzn AND v.brGrupa > 1),
           (SELECT coalesce(sum(ns.ns), 0) FROM ns WHERE ns.sifStudProg = m.sifStudProg AND ns.oznDrzava = m.oznDrzava
              AND ns.postOzn = m.postOzn AND coalesce(ns.oznObvIzb, 'O') <> 'I'),
           (SELECT coalesce(sum(ns.nsZap), 0) FROM ns WHERE ns.sifStudProg = m.sifStudProg AND ns.oznDrzava = m.oznDrzava
              AND ns.postOzn = m.postOzn AND coalesce(ns.oznObvIzb, 'O') <> 'I'),
           (SELECT coalesce(sum(ns.ns), 0) FROM ns WHERE ns.sifStudProg = m.sifStudProg AND ns.oznDrzava = m.oznDrzava
              AND ns.postOzn = m.postOzn AND ns.oznObvIzb = 'I'),
           (SELECT coalesce(sum(ns.nsZap), 0) FROM ns WHERE ns.sifStudProg = m.sifStudProg AND ns.oznDrzava = m.oznDrzava
              AND ns.postOzn = m.postOzn AND ns.oznObvIzb = 'I')
    FROM m
    ORDER BY m.sifStudProg, m.nazMjesto;
END $$;

-- Students of the institution's programmes (latest year per place; full-time, part-time; in total,
-- on university and on professional programmes, told apart by the programme type's name, tipStudProg),
-- its employees of the staff category (full-time equivalents; permanent = an employment kind whose
-- name starts with "stal", the others), its usable space (m2) and its literature (copies, titles)
-- from lokacijaVU.
CREATE OR REPLACE FUNCTION getBrZaposlenihIBrStudenataNaVU2010(psifVU integer, pnositelj integer, pkat integer)
RETURNS TABLE(brStudenataRedovitih numeric, brStudenataIzvanrednih numeric, brStudenataRedovitihSveucilisni numeric,
              brStudenataIzvanrednihSveucilisni numeric, brStudenataRedovitihStrucni numeric,
              brStudenataIzvanrednihStrucni numeric, brZaposlenihStalno numeric, brZaposlenihNeStalno numeric,
              prostorniKapaciteti numeric, brPrimjerakaLiterature integer, brNaslovaLiterature integer)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN QUERY
    WITH st AS (
        SELECT DISTINCT ON (b.sifStudProg, b.oznDrzava, b.postOzn)
               b.brojRedovnihStudenata AS red, b.brojIzvanrednihStudenata AS izv, lower(coalesce(t.nazTipStudProg, '')) AS tip
        FROM brojStudMjestoIzvStudProg b
        JOIN studProg s ON s.sifStudProg = b.sifStudProg
        LEFT JOIN tipStudProg t ON t.sifTipStudProg = s.sifTipStudProg
        WHERE b.sifStudProg IN (SELECT azvoStudProgJedinice(psifVU, pnositelj))
        ORDER BY b.sifStudProg, b.oznDrzava, b.postOzn, b.akGodina DESC NULLS LAST),
    zap AS (
        SELECT round(coalesce(nu.postoRadniOdnos, 100) / 100, 3) AS fte, lower(coalesce(r.nazRadniOdnos, '')) LIKE 'stal%' AS stalno
        FROM nastavnikUst nu LEFT JOIN radniOdnos r ON r.sifRadniOdnos = nu.sifRadniOdnos
        WHERE nu.sifOrgJed = psifVU AND azvoNastavnikUKategoriji(nu.oznNastavnik, pkat))
    SELECT (SELECT coalesce(sum(red), 0) FROM st)::numeric, (SELECT coalesce(sum(izv), 0) FROM st)::numeric,
           (SELECT coalesce(sum(red), 0) FROM st WHERE tip LIKE 'sveu%')::numeric,
           (SELECT coalesce(sum(izv), 0) FROM st WHERE tip LIKE 'sveu%')::numeric,
           (SELECT coalesce(sum(red), 0) FROM st WHERE tip LIKE 'stru%')::numeric,
           (SELECT coalesce(sum(izv), 0) FROM st WHERE tip LIKE 'stru%')::numeric,
           (SELECT coalesce(sum(fte), 0) FROM zap WHERE stalno)::numeric,
           (SELECT coalesce(sum(fte), 0) FROM zap WHERE NOT stalno)::numeric,
           (SELECT sum(l.uporabljiviProstorUm2) FROM lokacijaVU l WHERE l.sifVU = psifVU)::numeric,
           (SELECT sum(l.brPrimjerakaObvLiterure) FROM lokacijaVU l WHERE l.sifVU = psifVU)::integer,
           (SELECT sum(l.brNaslovaObvLiterature) FROM lokacijaVU l WHERE l.sifVU = psifVU)::integer;
END $$;

------------------------------------------------------------------------------------------------
-- Routines used inside SQL expressions
------------------------------------------------------------------------------------------------

-- The default language (jezik.defJezik = 'D'), e.g. 'hr'.
CREATE OR REPLACE FUNCTION getdefaultjezik() RETURNS char(2)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT oznJezik FROM jezik WHERE defJezik = 'D' ORDER BY rbr LIMIT 1);
END $$;

-- Kind (sifVrOrgJed) of the unit's parent institution (the unit itself when it has none).
CREATE OR REPLACE FUNCTION getMatVrOrgJed(psifOrgJed integer) RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT m.sifVrOrgJed FROM orgJed o JOIN orgJed m ON m.sifOrgJed = coalesce(o.sifMatOrgJed, o.sifOrgJed)
            WHERE o.sifOrgJed = psifOrgJed);
END $$;

-- May the audit take the transition old -> new now: 'D' when the audit is in the old status, the
-- transition exists (promjenaStatusAudit), the login may make it (its role on the audit is the
-- transition's sifUlogaOKMijenjaStatus, or the transition names no role, or the login is an
-- administrator) and every document the new status requires (dokumentZaPromjenaStatus) is
-- uploaded for the audit; else 'N'.
CREATE OR REPLACE FUNCTION mozePromjenaStatusa(psifAuditUst integer, psifStatAuditOld integer, psifStatAuditNew integer)
RETURNS char(1)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    ps record;
BEGIN
    SELECT * INTO ps FROM promjenaStatusAudit WHERE sifStatAuditOld = psifStatAuditOld AND sifStatAuditNew = psifStatAuditNew;
    IF NOT FOUND OR NOT EXISTS (SELECT 1 FROM auditUst WHERE sifAuditUst = psifAuditUst AND sifStatAudit = psifStatAuditOld) THEN
        RETURN 'N';
    END IF;
    IF ps.sifUlogaOKMijenjaStatus IS NOT NULL AND NOT azvoJeDBA()
       AND NOT EXISTS (SELECT 1 FROM ulogaOsobaAudit u JOIN osoba o ON o.oznOsoba = u.oznOsoba
                       WHERE u.sifAuditUst = psifAuditUst AND u.sifUlogaOK = ps.sifUlogaOKMijenjaStatus
                         AND o.login_name = session_user::text) THEN
        RETURN 'N';
    END IF;
    IF EXISTS (SELECT 1 FROM dokumentZaPromjenaStatus d
               WHERE d.sifStatAuditOld = psifStatAuditOld AND d.sifStatAuditNew = psifStatAuditNew
                 AND dokumentUcitanZaAudit(psifAuditUst, d.sifVrDokumentOK) <> 'D') THEN
        RETURN 'N';
    END IF;
    RETURN 'D';
END $$;

-- 'D' when a document of the kind is linked to the audit (any of the audit's document tables), else 'N'.
CREATE OR REPLACE FUNCTION dokumentUcitanZaAudit(psifAuditUst integer, psifVrDokumentOK integer) RETURNS char(1)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    IF EXISTS (SELECT 1 FROM dokumentOK d WHERE d.sifVrDokumentOK = psifVrDokumentOK AND d.sifDokumentOK IN (
                   SELECT sifDokumentOK FROM dokumentOKAuditUst WHERE sifAuditUst = psifAuditUst
                   UNION ALL SELECT sifDokumentOK FROM dokumentOKAuditorAuditUst WHERE sifAuditUst = psifAuditUst
                   UNION ALL SELECT sifDokumentOK FROM dokumentOKAuditorPosjetaAuditUst WHERE sifAuditUst = psifAuditUst
                   UNION ALL SELECT sifDokumentOK FROM dokumentOKPosjetaAuditUst WHERE sifAuditUst = psifAuditUst
                   UNION ALL SELECT sifDokumentOK FROM dokumentOKSastanakAuditUst WHERE sifAuditUst = psifAuditUst
                   UNION ALL SELECT sifDokumentOK FROM dokumentOKFUFAuditUst WHERE sifAuditUst = psifAuditUst)) THEN
        RETURN 'D';
    END IF;
    RETURN 'N';
END $$;

-- Who uploads a document kind in a status: the roles allowed to change it then
-- (ulogaStatusVrDokumentIzmjena), as a comma list.
CREATE OR REPLACE FUNCTION dokumentUcitava(psifStatAudit integer, psifVrDokumentOK integer) RETURNS varchar(200)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(trim(u.opisUlogaOK), ', ' ORDER BY u.sifUlogaOK), 200)
            FROM ulogaStatusVrDokumentIzmjena x JOIN ulogaOK u ON u.sifUlogaOK = x.sifUlogaOK
            WHERE x.sifStatAudit = psifStatAudit AND x.sifVrDokumentOK = psifVrDokumentOK);
END $$;

-- Confirmation state of one vote (auditUstVrDokumentOKZaPotvrda row): 'D' confirmed, 'N' a
-- negative answer exists, 'U' voting in progress; NULL when the document needs no confirmation.
CREATE OR REPLACE FUNCTION azvoStatusPotvrde(pdokumentPotvrdjen text, ppostojiNegativna text, pima boolean) RETURNS char(1)
LANGUAGE sql IMMUTABLE AS $$
    SELECT CASE WHEN NOT pima THEN NULL WHEN pdokumentPotvrdjen = 'D' THEN 'D'
                WHEN ppostojiNegativna = 'D' THEN 'N' ELSE 'U' END
$$;

-- Confirmation state of one document (the votes on it).
CREATE OR REPLACE FUNCTION statusPotvrdeZaDokument(psifDokumentOK integer) RETURNS char(1)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    r record;
BEGIN
    SELECT * INTO r FROM auditUstVrDokumentOKZaPotvrda WHERE sifDokumentOK = psifDokumentOK
    ORDER BY (dokumentPotvrdjen = 'D'), (postojiNegativnaPotvrda = 'D') DESC LIMIT 1;
    RETURN azvoStatusPotvrde(r.dokumentPotvrdjen, r.postojiNegativnaPotvrda, FOUND);
END $$;

-- Confirmation state of a document kind on an audit (its vote through paramPotvrdaVrDokumentOK).
CREATE OR REPLACE FUNCTION statusPotvrdeZaVrDokument(psifVrDokumentOK integer, psifAuditUst integer) RETURNS char(1)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    r record;
BEGIN
    SELECT z.* INTO r FROM auditUstVrDokumentOKZaPotvrda z
    JOIN paramPotvrdaVrDokumentOK p ON p.sifParamPotvrda = z.sifParamPotvrda
    WHERE z.sifAuditUst = psifAuditUst AND p.sifVrDokumentOK = psifVrDokumentOK
    ORDER BY (z.dokumentPotvrdjen = 'D'), (z.postojiNegativnaPotvrda = 'D') DESC LIMIT 1;
    RETURN azvoStatusPotvrde(r.dokumentPotvrdjen, r.postojiNegativnaPotvrda, FOUND);
END $$;

-- "Name Surname, title" of a teacher at a unit (title: kratTitula of the teacher's title there,
-- else of any employment). Flags: pprezimePrvo <> 0 puts the surname first; pbezTitule <> 0 leaves
-- the title out (the wrapper passes 0, 0).
CREATE OR REPLACE FUNCTION getNastavnikTitula(poznNastavnik text, psifOrgJed integer, pprezimePrvo integer, pbezTitule integer)
RETURNS varchar(256)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    n record;
    titula text;
BEGIN
    SELECT * INTO n FROM nastavnik WHERE oznNastavnik = poznNastavnik;
    IF NOT FOUND THEN
        RETURN NULL;
    END IF;
    SELECT trim(z.kratTitula) INTO titula FROM nastavnikUst nu JOIN zvanje z ON z.sifZvanje = nu.sifZvanje
    WHERE nu.oznNastavnik = poznNastavnik ORDER BY (nu.sifOrgJed = psifOrgJed) DESC, nu.sifOrgJed LIMIT 1;
    RETURN left(CASE WHEN pprezimePrvo <> 0 THEN trim(n.prezNastavnik) || ' ' || trim(n.imeNastavnik)
                     ELSE trim(n.imeNastavnik) || ' ' || trim(n.prezNastavnik) END
                || CASE WHEN pbezTitule = 0 AND coalesce(titula, '') <> '' THEN ', ' || titula ELSE '' END, 256);
END $$;

-- Names of a programme's holders / performers (nositeljStudProg / izvodjacStudProg), comma lists.
CREATE OR REPLACE FUNCTION getNositeljiStudProg(psifStudProg integer) RETURNS varchar(256)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(trim(o.nazOrgJed), ', ' ORDER BY o.nazOrgJed), 256)
            FROM nositeljStudProg n JOIN orgJed o ON o.sifOrgJed = n.sifUstNositelj WHERE n.sifStudProg = psifStudProg);
END $$;

CREATE OR REPLACE FUNCTION getIzvodjaciStudProg(psifStudProg integer) RETURNS varchar(256)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(trim(o.nazOrgJed), ', ' ORDER BY o.nazOrgJed), 256)
            FROM izvodjacStudProg i JOIN orgJed o ON o.sifOrgJed = i.sifUstIzvodjac WHERE i.sifStudProg = psifStudProg);
END $$;

-- "performer (holder)" pairs of a programme, as text.
CREATE OR REPLACE FUNCTION getIzvodjacNositeljiAsText(psifStudProg integer) RETURNS varchar(240)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(trim(iz.nazOrgJed) || CASE WHEN i.sifUstNositelj <> i.sifUstIzvodjac
                                       THEN ' (' || trim(no.nazOrgJed) || ')' ELSE '' END, '; ' ORDER BY iz.nazOrgJed), 240)
            FROM izvodjacStudProg i
            JOIN orgJed iz ON iz.sifOrgJed = i.sifUstIzvodjac
            JOIN orgJed no ON no.sifOrgJed = i.sifUstNositelj
            WHERE i.sifStudProg = psifStudProg);
END $$;

-- Codes of the programmes evaluated together with this one (sifStudProgSVrednovanjem = it) and of
-- those merged into it (sifStudProgZdruzeni = it): comma lists, and "code name" lists as text.
CREATE OR REPLACE FUNCTION getSifStudProgVrednovani(psifStudProg integer) RETURNS varchar(128)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(sifStudProg::text, ', ' ORDER BY sifStudProg), 128)
            FROM studProg WHERE sifStudProgSVrednovanjem = psifStudProg);
END $$;

CREATE OR REPLACE FUNCTION getSifStudProgZdruzenici(psifStudProg integer) RETURNS varchar(128)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(sifStudProg::text, ', ' ORDER BY sifStudProg), 128)
            FROM studProg WHERE sifStudProgZdruzeni = psifStudProg);
END $$;

CREATE OR REPLACE FUNCTION getSadrzaniStudProgAsText(psifStudProg integer) RETURNS varchar(240)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(sifStudProg || ' ' || trim(nazStudProg), '; ' ORDER BY sifStudProg), 240)
            FROM studProg WHERE sifStudProgSVrednovanjem = psifStudProg);
END $$;

CREATE OR REPLACE FUNCTION getVrednovaniStudProgAsText(psifStudProg integer) RETURNS varchar(240)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT left(string_agg(sifStudProg || ' ' || trim(nazStudProg), '; ' ORDER BY sifStudProg), 240)
            FROM studProg WHERE sifStudProgZdruzeni = psifStudProg);
END $$;

-- A teacher's total norm hours over all subjects (predNastavnikOpt hours, weighted).
CREATE OR REPLACE FUNCTION getUkupnoNormaOptNastavnik(poznNastavnik text) RETURNS numeric(6,2)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN coalesce((SELECT sum(po.sati * coalesce(v.normaSat, 1)) FROM predNastavnikOpt po
                     LEFT JOIN vrNast v ON v.oznVrNast = po.oznVrNast WHERE po.oznNastavnik = poznNastavnik), 0);
END $$;
