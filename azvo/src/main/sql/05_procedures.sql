-- The program's stored procedures, as PostgreSQL functions (the Informix server they were written
-- for is not available; PostgreSQL stands in, see stubs/postgres and stubs/informix-jdbc, whose
-- driver turns "EXECUTE PROCEDURE f(a, b)" into "SELECT * FROM f(a, b)"). Each function takes the
-- arguments its callers pass and returns what they read back, in that order, working on the
-- tables of the program. Arguments are integer (never smallint) so
-- the callers' literal numbers resolve; "the login" is session_user, which is what Informix's USER
-- gives inside a procedure. Refusals are RAISE EXCEPTION (the driver reports them as -746 with the
-- bare text, as Informix's RAISE EXCEPTION -746 did).
-- This file: who am I / may I, persons and teachers, ISVU transfers, study-programme workflow,
-- audits. 06_analysis.sql: the analyses and the routines used inside SQL; 07_triggers.sql,
-- 08_locks.sql: triggers and the _3<table> lock procedures.

CREATE EXTENSION IF NOT EXISTS pgcrypto;

-- Group roles that make a login an AZVO coordinator or an operational leader (Informix roles
-- granted to the login; the programs tell SUPERUSER > KORISNIK_KOORDINATOR > KORISNIK_OV >
-- KORISNIK_VU apart by them, UvjetiIzvodjenjaMDFrame.getUlogaOsobaLogiran).
DO $$ BEGIN
    IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvo_koordinator') THEN
        CREATE ROLE azvo_koordinator NOLOGIN;
    END IF;
    IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvo_operativni_voditelj') THEN
        CREATE ROLE azvo_operativni_voditelj NOLOGIN;
    END IF;
    IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvo_dba') THEN
        CREATE ROLE azvo_dba NOLOGIN;
    END IF;
    -- The AZVO staff test login (stubs/postgres) runs programme evaluations: a coordinator.
    IF EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvostaff')
       AND NOT pg_has_role('azvostaff', 'azvo_koordinator', 'MEMBER') THEN
        GRANT azvo_koordinator TO azvostaff;
    END IF;
    -- The operational leader's test login: StudProgMLForm lets only a leader enter a programme.
    IF EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvovoditelj')
       AND NOT pg_has_role('azvovoditelj', 'azvo_operativni_voditelj', 'MEMBER') THEN
        GRANT azvo_operativni_voditelj TO azvovoditelj;
    END IF;
END $$;

-- True when the login is a database administrator (Informix DBA, sysusers.usertype 'D'): a
-- PostgreSQL superuser or a member of azvo_dba.
CREATE OR REPLACE FUNCTION azvoJeDBA() RETURNS boolean
LANGUAGE sql STABLE AS $$
    SELECT coalesce((SELECT rolsuper FROM pg_roles WHERE rolname = session_user), false)
        OR pg_has_role(session_user, 'azvo_dba', 'MEMBER')
$$;

------------------------------------------------------------------------------------------------
-- Who am I / may I
------------------------------------------------------------------------------------------------

-- The osoba of the login (osoba.login_name = USER); NULL when there is none (callers then use
-- 'OO000'). Also used inside SQL: WHERE oznOsoba = getOznOsobaLogiran() (MisljenjeDAO).
CREATE OR REPLACE FUNCTION getOznOsobaLogiran() RETURNS char(5)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT oznOsoba FROM osoba WHERE login_name = session_user::text
            ORDER BY oznOsoba LIMIT 1);
END $$;

-- 1 when the login is an AZVO coordinator (member of azvo_koordinator), else 0.
CREATE OR REPLACE FUNCTION jeLiOsobaKoordinator() RETURNS smallint
LANGUAGE sql STABLE AS $$
    SELECT CASE WHEN pg_has_role(session_user, 'azvo_koordinator', 'MEMBER') THEN 1 ELSE 0 END::smallint
$$;

-- 1 when the login is an operational leader: a member of azvo_operativni_voditelj, or the
-- person who leads at least one programme (rtOsobaStudProg role 1, the role that
-- OperativniVoditeljStudProgListaForm lists and IzvjestiteljStudProgListaForm gives to the user
-- who assigns rapporteurs), else 0.
CREATE OR REPLACE FUNCTION jeLiOsobaOperativniVoditelj() RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    IF pg_has_role(session_user, 'azvo_operativni_voditelj', 'MEMBER') THEN
        RETURN 1;
    END IF;
    IF EXISTS (SELECT 1 FROM rtOsobaStudProg r JOIN osoba o ON o.oznOsoba = r.oznOsoba
               WHERE o.login_name = session_user::text AND r.sifUlogaOsoba = 1) THEN
        RETURN 1;
    END IF;
    RETURN 0;
END $$;

-- May the login move a programme into a "final" status (DokumentiMinistarstvaMDFrame: non-zero =
-- allowed; 0, or the error -674 of a login without the EXECUTE right, = not allowed): database
-- administrators and AZVO coordinators.
CREATE OR REPLACE FUNCTION korisnikImaDozvoluIzmjeneUFinalniStatus() RETURNS smallint
LANGUAGE sql STABLE AS $$
    SELECT CASE WHEN azvoJeDBA() OR jeLiOsobaKoordinator() = 1 THEN 1 ELSE 0 END::smallint
$$;

-- May the login read a teacher's CV (NastavnikWrapper.getGledaZivotopis; superusers never ask).
-- Follows the neighbouring edit right (rtOsobaUst linked to the teacher's institution):
-- AZVO coordinators and operational leaders see every CV; an institution's user sees the CVs of
-- teachers that institution records or employs; a reviewer or rapporteur sees those of teachers
-- on the programmes given to them. 1 = yes, 0 = no.
CREATE OR REPLACE FUNCTION userImaDozvoluGledanjaZivotopisa(poznNastavnik text) RETURNS integer
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    IF azvoJeDBA() OR jeLiOsobaKoordinator() = 1 OR jeLiOsobaOperativniVoditelj() = 1 THEN
        RETURN 1;
    END IF;
    IF EXISTS (SELECT 1 FROM rtOsobaUst u JOIN nastavnik n ON n.oznNastavnik = poznNastavnik
               WHERE u.login_name = session_user::text
                 AND (u.sifOrgJed IN (n.sifIzmjenaUstanova, n.sifMatUstanova)
                      OR EXISTS (SELECT 1 FROM nastavnikUst nu
                                 WHERE nu.oznNastavnik = n.oznNastavnik AND nu.sifOrgJed = u.sifOrgJed))) THEN
        RETURN 1;
    END IF;
    IF EXISTS (SELECT 1 FROM nastavnikNaStudProg ns
               JOIN rtOsobaStudProg r ON r.sifStudProg = ns.sifStudProg
               JOIN osoba o ON o.oznOsoba = r.oznOsoba
               WHERE ns.oznNastavnik = poznNastavnik AND o.login_name = session_user::text) THEN
        RETURN 1;
    END IF;
    RETURN 0;
END $$;

------------------------------------------------------------------------------------------------
-- Persons and teachers
------------------------------------------------------------------------------------------------

-- Two upper-case initials of a name (letters only; X when a part has none), e.g. 'Ana','Horvat' -> 'AH'.
CREATE OR REPLACE FUNCTION azvoInicijali(pime text, pprez text) RETURNS text
LANGUAGE sql IMMUTABLE AS $$
    SELECT coalesce(nullif(upper(substr(regexp_replace(coalesce(pime, ''), '[^[:alpha:]]', '', 'g'), 1, 1)), ''), 'X')
        || coalesce(nullif(upper(substr(regexp_replace(coalesce(pprez, ''), '[^[:alpha:]]', '', 'g'), 1, 1)), ''), 'X')
$$;

-- A new, unused osoba.oznOsoba for a person being inserted (OsobaForm.afterInsertCheck writes the
-- result into the key): the initials of name and surname and the lowest free three-digit number
-- (the code shape of the placeholder person 'OO000'), e.g. Ana Horvat -> 'AH000', then 'AH001'.
-- Refused when all thousand codes of those initials are taken.
CREATE OR REPLACE FUNCTION generiranjeOznOsoba(pime text, pprez text) RETURNS char(5)
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    pref text := azvoInicijali(pime, pprez);
    n integer;
BEGIN
    PERFORM pg_advisory_xact_lock(hashtext('generiranjeOznOsoba'));
    SELECT min(g) INTO n FROM generate_series(0, 999) g
    WHERE NOT EXISTS (SELECT 1 FROM osoba WHERE oznOsoba = pref || lpad(g::text, 3, '0'));
    IF n IS NULL THEN
        RAISE EXCEPTION 'Nema slobodne oznake osobe s inicijalima %.', pref;
    END IF;
    RETURN pref || lpad(n::text, 3, '0');
END $$;

-- The same for a new teacher: an unused nastavnik.oznNastavnik (NastavnikForm.afterInsertCheck,
-- prebaciOsobuIzIsvuUMozvag).
CREATE OR REPLACE FUNCTION generiranjeOznNastavnik(pime text, pprez text) RETURNS char(5)
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    pref text := azvoInicijali(pime, pprez);
    n integer;
BEGIN
    PERFORM pg_advisory_xact_lock(hashtext('generiranjeOznNastavnik'));
    SELECT min(g) INTO n FROM generate_series(0, 999) g
    WHERE NOT EXISTS (SELECT 1 FROM nastavnik WHERE oznNastavnik = pref || lpad(g::text, 3, '0'));
    IF n IS NULL THEN
        RAISE EXCEPTION 'Nema slobodne oznake nastavnika s inicijalima %.', pref;
    END IF;
    RETURN pref || lpad(n::text, 3, '0');
END $$;

-- Counts for the duplicate warnings of the person and teacher forms (case and outer blanks ignored).
CREATE OR REPLACE FUNCTION provjeriImePrezOsoba(pime text, pprez text) RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT count(*) FROM osoba
            WHERE lower(trim(imeOsoba)) = lower(trim(pime)) AND lower(trim(prezOsoba)) = lower(trim(pprez)));
END $$;

CREATE OR REPLACE FUNCTION provjeriEmailOsoba(pemail text) RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT count(*) FROM osoba WHERE lower(trim(emailOsoba)) = lower(trim(pemail)));
END $$;

CREATE OR REPLACE FUNCTION provjeriImePrezNastavnik(pime text, pprez text) RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT count(*) FROM nastavnik
            WHERE lower(trim(imeNastavnik)) = lower(trim(pime)) AND lower(trim(prezNastavnik)) = lower(trim(pprez)));
END $$;

-- Stores a reviewer's or rapporteur's web password (OsobaFrame: "Napravi lozinku i pošalji mail
-- recenzentu/izvjestitelju") in osobaShadow: the password and its crypt(3) form (traditional DES,
-- salt from two random characters, 13 characters), which the web application checks.
CREATE OR REPLACE FUNCTION setEncryptPsswdOsoba(poznOsoba text, ppassword text) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    saltChars constant text := './0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz';
    salt text := substr(saltChars, 1 + floor(random() * 64)::int, 1) || substr(saltChars, 1 + floor(random() * 64)::int, 1);
    enc text;
BEGIN
    IF NOT EXISTS (SELECT 1 FROM osoba WHERE oznOsoba = poznOsoba) THEN
        RAISE EXCEPTION 'Osoba % ne postoji.', poznOsoba;
    END IF;
    enc := crypt(ppassword, salt);
    UPDATE osobaShadow SET psswdOsoba = ppassword, encryptPsswdOsoba = enc WHERE oznOsoba = poznOsoba;
    IF NOT FOUND THEN
        INSERT INTO osobaShadow(oznOsoba, psswdOsoba, encryptPsswdOsoba) VALUES (poznOsoba, ppassword, enc);
    END IF;
END $$;

------------------------------------------------------------------------------------------------
-- Transfers from the ISVU tables
------------------------------------------------------------------------------------------------

-- Copies an ISVU person into nastavnik (a new oznNastavnik from the name, oznOsobaIsvu = the ISVU
-- code, which IsvuOsobaWrapper.osobaPrebacena tests) and its employment at the institution into
-- nastavnikUst (title, employment kind; IsvuOsobaMDFrame, one person per unit of work). A person
-- already transferred is refused.
CREATE OR REPLACE FUNCTION prebaciOsobuIzIsvuUMozvag(poznOsoba text, psifUstanova integer, pime text, pprez text)
RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    io record;
    nova char(5);
BEGIN
    SELECT * INTO io FROM isvuOsoba WHERE oznOsoba = poznOsoba AND sifUstanova = psifUstanova;
    IF NOT FOUND THEN
        RAISE EXCEPTION 'Osoba % ne postoji u ISVU podacima ustanove %.', poznOsoba, psifUstanova;
    END IF;
    IF EXISTS (SELECT 1 FROM nastavnik WHERE oznOsobaIsvu = poznOsoba) THEN
        RAISE EXCEPTION 'Osoba % (%, %) je već prebačena u Mozvag.', poznOsoba, pime, pprez;
    END IF;
    nova := generiranjeOznNastavnik(pime, pprez);
    INSERT INTO nastavnik(oznNastavnik, uSustavZnanIObr, imeNastavnik, prezNastavnik, sifMatUstanova,
                          sifIzmjenaUstanova, sifAkStup, oznDrzava, oznOsobaIsvu)
    VALUES (nova, 'D', coalesce(pime, io.imeOsoba), coalesce(pprez, io.prezOsoba), psifUstanova,
            psifUstanova, io.sifAkStup, 'HR', poznOsoba);
    INSERT INTO nastavnikUst(oznNastavnik, sifOrgJed, sifZvanje, sifRadniOdnos)
    VALUES (nova, psifUstanova, io.sifZvanje, io.sifRadniOdnos);
END $$;

-- Informix compares an INTEGER with a CHAR by reading the text as a number; PostgreSQL has no such
-- operator. IsvuPredWrapper.predmetPrebacen compares pred2010.sifPredIsvu (INTEGER, Pred2010Table)
-- with isvuPred.sifPred::NCHAR(8).
CREATE FUNCTION _int4EqBpchar(integer, character) RETURNS boolean
LANGUAGE sql IMMUTABLE AS $$ SELECT $1 = trim($2)::integer $$;
CREATE OPERATOR = (LEFTARG = integer, RIGHTARG = character, FUNCTION = _int4EqBpchar);

-- Copies an ISVU subject into pred2010 (its number as the subject code, sifPredIsvu = the number,
-- which IsvuPredWrapper.predmetPrebacen tests) with its teaching hours per kind into optPred2010.
-- Refused when the subject is already transferred or its code is taken in that unit
-- (IsvuPredWrapper.sifraZauzeta).
CREATE OR REPLACE FUNCTION prebaciPredmetIzIsvuUMozvag(psifPred integer) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    ip record;
BEGIN
    SELECT * INTO ip FROM isvuPred WHERE sifPred = psifPred;
    IF NOT FOUND THEN
        RAISE EXCEPTION 'Predmet % ne postoji u ISVU podacima.', psifPred;
    END IF;
    IF EXISTS (SELECT 1 FROM pred2010 WHERE sifOrgJed = ip.sifOrgJed
               AND (sifPredIsvu = psifPred OR sifPred = psifPred::text)) THEN
        RAISE EXCEPTION 'Predmet % je već prebačen ili je šifra zauzeta.', psifPred;
    END IF;
    INSERT INTO pred2010(sifPred, sifOrgJed, nazPred, kratPred, ECTSBod, komentarPred, sifPredIsvu)
    VALUES (psifPred::text, ip.sifOrgJed, ip.nazPred, ip.kratPred, ip.ECTSBod, ip.komentarPred, psifPred);
    INSERT INTO optPred2010(sifPred, sifOrgJed, oznVrNast, satiUkupno)
    SELECT psifPred::text, ip.sifOrgJed, oznVrNast, satiUkupno FROM isvuOptPred WHERE sifPred = psifPred;
END $$;

------------------------------------------------------------------------------------------------
-- Study-programme workflow
------------------------------------------------------------------------------------------------

-- The message types the procedures below queue (zahtjevPoruka.sifTipPoruka refers to tipPoruka).
INSERT INTO tipPoruka (sifTipPoruka, nazivTipPoruka) VALUES
    (6, 'Dokument poslan na recenziju'), (31, 'Zatražena revizija studijskog programa'),
    (32, 'Visoko učilište očitovalo se o reviziji'), (100, 'Unesena recenzija'), (110, 'Izmijenjena recenzija')
ON CONFLICT (sifTipPoruka) DO NOTHING;

-- Queues notification requests (zahtjevPoruka: serial, type, recipient, programme, 'N', time of the
-- request, time done) for the people a message type concerns:
--  6  programme sent to review (status 3)            -> the programme's reviewers (role 2)
--  31 revision requested from the institution (29)   -> the users of the holder institutions
--  32 institution answered the revision (status 30)  -> the programme's operational leaders (role 1)
--  any other type                                     -> the programme's operational leaders
-- The message itself is sent later by whoever processes the queue.
CREATE OR REPLACE FUNCTION postaviZahtjevPoruka(psifTipPoruka integer, psifStudProg integer) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    prima text;
BEGIN
    FOR prima IN
        SELECT DISTINCT r.oznOsoba FROM rtOsobaStudProg r
        WHERE psifTipPoruka = 6 AND r.sifStudProg = psifStudProg AND r.sifUlogaOsoba = 2
        UNION
        SELECT DISTINCT o.oznOsoba FROM nositeljStudProg n
        JOIN rtOsobaUst u ON u.sifOrgJed = n.sifUstNositelj
        JOIN osoba o ON o.login_name = u.login_name
        WHERE psifTipPoruka = 31 AND n.sifStudProg = psifStudProg
        UNION
        SELECT DISTINCT r.oznOsoba FROM rtOsobaStudProg r
        WHERE psifTipPoruka NOT IN (6, 31) AND r.sifStudProg = psifStudProg AND r.sifUlogaOsoba = 1
    LOOP
        INSERT INTO zahtjevPoruka VALUES (0, psifTipPoruka, prima, psifStudProg, 'N',
                                          date_trunc('minute', localtimestamp), NULL);
    END LOOP;
END $$;

-- A reply to a programme message (PorukaStudProgMDFrame.unesiOdgovor: the text is already in
-- tekstPoruka, its serial passed in): a poruka row from the logged-in person to the sender of the
-- message being answered, now, about the same programme.
CREATE OR REPLACE FUNCTION insertPoruka(poznOsobaSalje text, psifStudProg integer, psifTekst integer) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    ja char(5) := getOznOsobaLogiran();
BEGIN
    IF ja IS NULL THEN
        RAISE EXCEPTION 'Korisnik % nije evidentiran kao osoba.', session_user;
    END IF;
    INSERT INTO poruka(oznOsobaSalje, oznOsobaPrima, datum, sifStudProg, sifTekst)
    VALUES (ja, poznOsobaSalje, date_trunc('minute', localtimestamp), psifStudProg, psifTekst);
END $$;

-- After a reviewer's document is recorded (DokumentiRecenzenataMDFrame, in the unit of work of the
-- insert or update: kind, 2, 1 = inserted | 2 = changed, programme, 100 | 110, 100). As that caller
-- passes them: 2 is the version status it has just given the document (sifStatVerzija 2), 100/110
-- the message type for a new / a changed review, and the last 100 the unit to inform (orgJed 100,
-- AZVO itself). The reviewers' documents of that kind on the programme that have no version status
-- yet get it, and the programme's operational leaders (role 1) and the unit's users (rtOsobaUst)
-- get a request of that message type. Refused when the programme has no such reviewer document.
CREATE OR REPLACE FUNCTION nakonPotvrdeDokumenta(psifVrDokument integer, psifStatVerzija integer, pakcija integer,
                                                 psifStudProg integer, psifTipPoruka integer, psifOrgJed integer)
RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    prima text;
BEGIN
    IF pakcija NOT IN (1, 2) THEN
        RAISE EXCEPTION 'Nepoznata akcija % nad dokumentom.', pakcija;
    END IF;
    IF NOT EXISTS (SELECT 1 FROM dokumentStudProg d
                   WHERE d.sifStudProg = psifStudProg AND d.sifVrDokument = psifVrDokument
                     AND EXISTS (SELECT 1 FROM rtOsobaStudProg r WHERE r.sifStudProg = d.sifStudProg
                                 AND r.oznOsoba = d.oznOsobaDokument AND r.sifUlogaOsoba = 2)) THEN
        RAISE EXCEPTION 'Za studijski program % nema recenzije vrste %.', psifStudProg, psifVrDokument;
    END IF;
    UPDATE dokumentStudProg SET sifStatVerzija = psifStatVerzija
    WHERE sifStudProg = psifStudProg AND sifVrDokument = psifVrDokument AND sifStatVerzija IS NULL;
    FOR prima IN
        SELECT r.oznOsoba FROM rtOsobaStudProg r WHERE r.sifStudProg = psifStudProg AND r.sifUlogaOsoba = 1
        UNION
        SELECT o.oznOsoba FROM rtOsobaUst u JOIN osoba o ON o.login_name = u.login_name WHERE u.sifOrgJed = psifOrgJed
    LOOP
        INSERT INTO zahtjevPoruka VALUES (0, psifTipPoruka, prima, psifStudProg, 'N',
                                          date_trunc('minute', localtimestamp), NULL);
    END LOOP;
END $$;

-- Copies the holders (nositeljStudProg), performers (izvodjacStudProg) and places of delivery
-- (mjestoIzvStudProg, "MISP") of programme pA to programme pB, keeping what pB already has.
-- Direction as StudProgMLFrame calls it: the first argument is always the programme that stops
-- (status 51 / 52), the second the one that carries on.
CREATE OR REPLACE FUNCTION copyNositeljIzvodjacMISP(pA integer, pB integer) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
BEGIN
    INSERT INTO nositeljStudProg(sifStudProg, sifUstNositelj)
    SELECT pB, n.sifUstNositelj FROM nositeljStudProg n
    WHERE n.sifStudProg = pA
      AND NOT EXISTS (SELECT 1 FROM nositeljStudProg x WHERE x.sifStudProg = pB AND x.sifUstNositelj = n.sifUstNositelj);
    INSERT INTO izvodjacStudProg(sifStudProg, sifUstIzvodjac, sifUstNositelj)
    SELECT pB, i.sifUstIzvodjac, i.sifUstNositelj FROM izvodjacStudProg i
    WHERE i.sifStudProg = pA
      AND NOT EXISTS (SELECT 1 FROM izvodjacStudProg x WHERE x.sifStudProg = pB AND x.sifUstIzvodjac = i.sifUstIzvodjac);
    INSERT INTO mjestoIzvStudProg(sifStudProg, oznDrzava, postOzn)
    SELECT pB, m.oznDrzava, m.postOzn FROM mjestoIzvStudProg m
    WHERE m.sifStudProg = pA
      AND NOT EXISTS (SELECT 1 FROM mjestoIzvStudProg x WHERE x.sifStudProg = pB
                      AND x.oznDrzava = m.oznDrzava AND x.postOzn = m.postOzn);
END $$;

-- Completeness check before the "conditions of delivery" are published or generated
-- (UvjetiIzvodjenjaMDFrame, StudProgPotvrdaFrame): success = no error; otherwise one error whose
-- text lists every missing part. The required data are those of the tables the
-- conditions are made of: holder and performer, places of delivery, subjects on every place, a
-- teacher on every subject, hours of every subject, additional data (dodPodStudProg); the 2010
-- rules use the 2010 subject tables. With a document kind (StudProgPotvrdaFrame), the
-- confirmation of that kind must not be given yet.
CREATE OR REPLACE FUNCTION azvoNedostajeUvjetiIzvodjenja(psifStudProg integer, p2010 boolean) RETURNS text
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    t text := '';
    r record;
BEGIN
    IF NOT EXISTS (SELECT 1 FROM studProg WHERE sifStudProg = psifStudProg) THEN
        RETURN E'\n- studijski program ' || psifStudProg || ' ne postoji';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM nositeljStudProg WHERE sifStudProg = psifStudProg) THEN
        t := t || E'\n- nositelj studijskog programa';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM izvodjacStudProg WHERE sifStudProg = psifStudProg) THEN
        t := t || E'\n- izvođač studijskog programa';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM mjestoIzvStudProg WHERE sifStudProg = psifStudProg) THEN
        t := t || E'\n- mjesto izvođenja studijskog programa';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM dodPodStudProg WHERE sifStudProg = psifStudProg) THEN
        t := t || E'\n- dodatni podaci o studijskom programu';
    END IF;
    IF NOT p2010 THEN
        FOR r IN SELECT m.postOzn FROM mjestoIzvStudProg m WHERE m.sifStudProg = psifStudProg
                 AND NOT EXISTS (SELECT 1 FROM studProgPred p WHERE p.sifStudProg = m.sifStudProg
                                 AND p.oznDrzava = m.oznDrzava AND p.postOzn = m.postOzn) LOOP
            t := t || E'\n- predmeti na mjestu izvođenja ' || trim(r.postOzn);
        END LOOP;
        FOR r IN SELECT DISTINCT p.sifPred FROM studProgPred p WHERE p.sifStudProg = psifStudProg
                 AND NOT EXISTS (SELECT 1 FROM predNastavnik n WHERE n.sifPred = p.sifPred AND n.sifOrgJed = p.sifOrgJed
                                 AND n.oznDrzava = p.oznDrzava AND n.postOzn = p.postOzn) LOOP
            t := t || E'\n- nastavnik na predmetu ' || trim(r.sifPred);
        END LOOP;
        FOR r IN SELECT DISTINCT p.sifPred FROM studProgPred p WHERE p.sifStudProg = psifStudProg
                 AND NOT EXISTS (SELECT 1 FROM optPred o WHERE o.sifPred = p.sifPred AND o.sifOrgJed = p.sifOrgJed) LOOP
            t := t || E'\n- satnica predmeta ' || trim(r.sifPred);
        END LOOP;
    ELSE
        FOR r IN SELECT m.postOzn FROM mjestoIzvStudProg m WHERE m.sifStudProg = psifStudProg
                 AND NOT EXISTS (SELECT 1 FROM studProgPred2010 p WHERE p.sifStudProg = m.sifStudProg
                                 AND p.oznDrzava = m.oznDrzava AND p.postOzn = m.postOzn) LOOP
            t := t || E'\n- predmeti na mjestu izvođenja ' || trim(r.postOzn);
        END LOOP;
        FOR r IN SELECT DISTINCT p.sifPred FROM studProgPred2010 p WHERE p.sifStudProg = psifStudProg
                 AND NOT EXISTS (SELECT 1 FROM studProgPredVrNast2010 v WHERE v.sifStudProg = p.sifStudProg
                                 AND v.oznDrzava = p.oznDrzava AND v.postOzn = p.postOzn
                                 AND v.sifPred = p.sifPred AND v.sifOrgJed = p.sifOrgJed) LOOP
            t := t || E'\n- oblici nastave predmeta ' || trim(r.sifPred);
        END LOOP;
        FOR r IN SELECT DISTINCT v.sifPred FROM studProgPredVrNast2010 v WHERE v.sifStudProg = psifStudProg
                 AND NOT EXISTS (SELECT 1 FROM nastavnikStudProgPred2010 n WHERE n.sifStudProg = v.sifStudProg
                                 AND n.oznDrzava = v.oznDrzava AND n.postOzn = v.postOzn AND n.sifPred = v.sifPred
                                 AND n.sifOrgJed = v.sifOrgJed AND n.oznVrNast = v.oznVrNast) LOOP
            t := t || E'\n- nastavnik na predmetu ' || trim(r.sifPred);
        END LOOP;
    END IF;
    RETURN t;
END $$;

CREATE OR REPLACE FUNCTION provjeraPotvrdaUvjetiIzvodjenja(psifStudProg integer) RETURNS void
LANGUAGE plpgsql AS $$
DECLARE
    t text := azvoNedostajeUvjetiIzvodjenja(psifStudProg, false);
BEGIN
    IF t <> '' THEN
        RAISE EXCEPTION 'Nedostaju podaci:%', t;
    END IF;
END $$;

CREATE OR REPLACE FUNCTION provjeraPotvrdaUvjetiIzvodjenja(psifStudProg integer, psifVrDokument integer) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    t text := azvoNedostajeUvjetiIzvodjenja(psifStudProg, false);
BEGIN
    IF EXISTS (SELECT 1 FROM potvrdaUvjetiIzvodjenja WHERE sifStudProg = psifStudProg
               AND sifVrDokument = psifVrDokument AND oznPotvrdjen = 'D') THEN
        t := t || E'\n- potvrda je već dana';
    END IF;
    IF t <> '' THEN
        RAISE EXCEPTION 'Nedostaju podaci:%', t;
    END IF;
END $$;

CREATE OR REPLACE FUNCTION provjeraPotvrdaUvjetiIzvodjenja2010(psifStudProg integer) RETURNS void
LANGUAGE plpgsql AS $$
DECLARE
    t text := azvoNedostajeUvjetiIzvodjenja(psifStudProg, true);
BEGIN
    IF t <> '' THEN
        RAISE EXCEPTION 'Nedostaju podaci:%', t;
    END IF;
END $$;

-- Session switch for the compression tool (DokumentCompressionFrame: setignore(1) before its bulk
-- rewrite of dokumentStudProg, setignore(0) after): while on, the logging triggers of
-- 07_triggers.sql record nothing.
CREATE OR REPLACE FUNCTION setignore(pon integer) RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    PERFORM set_config('azvo.ignore', CASE WHEN pon <> 0 THEN '1' ELSE '0' END, false);
END $$;

-- Refills izvjestajRecenzenti (IzvjestajRecenzentiFrame, then queried by the frame): the reviewers
-- (rtOsobaStudProg role 2) with a review document (dokumentStudProg by them) dated between the two
-- dates: how many reviews, name, JMBG, when they accepted (first review of the period) and their
-- last review. The table is rebuilt on every call; it holds reviewers with contract data
-- (izvjestajRecenzenti.oznOsoba refers to podaciUgovorOsoba), which the report prints.
CREATE OR REPLACE FUNCTION fillIzvjestajRecenzenti(pdatumOd date, pdatumDo date) RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
BEGIN
    DELETE FROM izvjestajRecenzenti;
    INSERT INTO izvjestajRecenzenti(oznOsoba, brojRecenzija, imePrezime, JMBG, datumPrihvacanja, datumZadnjeRec)
    SELECT o.oznOsoba, count(DISTINCT (d.sifStudProg, d.sifVrDokument, d.oznJezik, d.rbrOsoba)),
           trim(o.imeOsoba) || ' ' || trim(o.prezOsoba), o.JMBG, min(d.datumDokument), max(d.datumDokument)
    FROM osoba o
    JOIN podaciUgovorOsoba pu ON pu.oznOsoba = o.oznOsoba
    JOIN rtOsobaStudProg r ON r.oznOsoba = o.oznOsoba AND r.sifUlogaOsoba = 2
    JOIN dokumentStudProg d ON d.sifStudProg = r.sifStudProg AND d.oznOsobaDokument = o.oznOsoba
    WHERE d.datumDokument BETWEEN pdatumOd AND pdatumDo
    GROUP BY o.oznOsoba, o.imeOsoba, o.prezOsoba, o.JMBG;
END $$;

------------------------------------------------------------------------------------------------
-- Quality-assurance audits
------------------------------------------------------------------------------------------------

-- Moves the audit into the chosen status, only if it is still in the old one
-- (AuditStateTransitionUtilities, after the user answered the status question); the history row
-- and the messages follow from the auditUst trigger (07_triggers.sql), as they do for the plain
-- UPDATE in PromjenaStatusAuditMDFrame.
CREATE OR REPLACE FUNCTION azurirajStatusAudita(psifAuditUst integer, psifStatAuditOld integer, psifStatAuditNew integer)
RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
BEGIN
    IF NOT EXISTS (SELECT 1 FROM promjenaStatusAudit WHERE sifStatAuditOld = psifStatAuditOld
                   AND sifStatAuditNew = psifStatAuditNew) THEN
        RAISE EXCEPTION 'Promjena statusa audita iz % u % nije predviđena.', psifStatAuditOld, psifStatAuditNew;
    END IF;
    UPDATE auditUst SET sifStatAudit = psifStatAuditNew
    WHERE sifAuditUst = psifAuditUst AND sifStatAudit = psifStatAuditOld;
    IF NOT FOUND THEN
        RAISE EXCEPTION 'Audit % više nije u statusu %.', psifAuditUst, psifStatAuditOld;
    END IF;
END $$;

-- Shifts the audit's upload deadlines from the chosen one on (the selected row's date and every
-- later one, so their order stays) by the given number of days (AuditUstMDFrame "Pomakni rok").
CREATE OR REPLACE FUNCTION pomakniRokZaUcitavanjeDokumenata(psifAuditUst integer, pdatum date, pbrojDana integer)
RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
BEGIN
    UPDATE rokUcitavanjaVrDokumentOKAuditUst SET maxDatumUcitavanja = maxDatumUcitavanja + pbrojDana
    WHERE sifAuditUst = psifAuditUst AND maxDatumUcitavanja >= pdatum;
END $$;

-- 1 when the day is a working day: not Saturday or Sunday and not in neradniDan, else 0.
CREATE OR REPLACE FUNCTION isRadniDan(pdatum date) RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    IF extract(isodow FROM pdatum) >= 6 OR EXISTS (SELECT 1 FROM neradniDan WHERE datum = pdatum) THEN
        RETURN 0;
    END IF;
    RETURN 1;
END $$;

-- Restarts the vote on one document kind of an audit (OdgovorPotvrdaVrDokumentMDFrame "reset":
-- "Potvrde su prebačene u arhivu ... Dokument je potrebno ponovo učitati i potvrditi"): the
-- answers go to arhivaOdgovorPotvrdaDokument (numbered per voter after the earlier rounds, under
-- an auditUstVrDokumentOKZaPotvrdaArhiva head), the confirmation state is cleared (no document,
-- not confirmed, no negative answer) and the voters (ulogaOsobaAudit in the voting role) get the
-- "vote again" message request (paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje).
CREATE OR REPLACE FUNCTION resetOdgovorPotvrdaVrDokument(psifParamPotvrda integer, psifVrDokumentOK integer, psifAuditUst integer)
RETURNS void
LANGUAGE plpgsql AS $$
#variable_conflict use_column
DECLARE
    par record;
BEGIN
    SELECT * INTO par FROM paramPotvrdaVrDokumentOK WHERE sifParamPotvrda = psifParamPotvrda;
    IF NOT FOUND OR par.sifVrDokumentOK <> psifVrDokumentOK THEN
        RAISE EXCEPTION 'Parametri potvrde % ne odgovaraju vrsti dokumenta %.', psifParamPotvrda, psifVrDokumentOK;
    END IF;
    IF NOT EXISTS (SELECT 1 FROM auditUstVrDokumentOKZaPotvrdaArhiva
                   WHERE sifAuditUst = psifAuditUst AND sifParamPotvrda = psifParamPotvrda) THEN
        INSERT INTO auditUstVrDokumentOKZaPotvrdaArhiva(sifAuditUst, sifParamPotvrda, sifVrDokumentOK)
        VALUES (psifAuditUst, psifParamPotvrda, psifVrDokumentOK);
    END IF;
    INSERT INTO arhivaOdgovorPotvrdaDokument(sifParamPotvrda, sifAuditUst, oznAuditor, rbr, sifDokumentOK,
                                             odgovor, komentarOdgovorNe)
    SELECT o.sifParamPotvrda, o.sifAuditUst, o.oznAuditor,
           coalesce((SELECT max(a.rbr) FROM arhivaOdgovorPotvrdaDokument a
                     WHERE a.sifParamPotvrda = o.sifParamPotvrda AND a.sifAuditUst = o.sifAuditUst
                       AND a.oznAuditor = o.oznAuditor), 0) + 1,
           o.sifDokumentOK, o.odgovor, o.komentarOdgovorNe
    FROM odgovorPotvrdaDokument o
    WHERE o.sifParamPotvrda = psifParamPotvrda AND o.sifAuditUst = psifAuditUst;
    DELETE FROM odgovorPotvrdaDokument WHERE sifParamPotvrda = psifParamPotvrda AND sifAuditUst = psifAuditUst;
    UPDATE auditUstVrDokumentOKZaPotvrda SET sifDokumentOK = NULL, dokumentPotvrdjen = 'N', postojiNegativnaPotvrda = 'N'
    WHERE sifAuditUst = psifAuditUst AND sifParamPotvrda = psifParamPotvrda;
    INSERT INTO zahtjevPorukaAuditUst(sifPredlozakPoruka, oznOsobaPrima, sifAuditUst, sifDokumentOK, sifVrDokumentOK,
                                      zahtjevObavljen, vrijemePostavljanjeZahtjev, vrijemeObradaZahtjev)
    SELECT DISTINCT par.sifPorukaPozivNaPonovnoGlasanje, u.oznOsoba, psifAuditUst, NULL::integer, psifVrDokumentOK,
           'N', date_trunc('minute', localtimestamp), NULL::timestamp
    FROM ulogaOsobaAudit u
    WHERE u.sifAuditUst = psifAuditUst AND u.sifUlogaOK = par.sifUlogaOKGlasa;
END $$;

-- Number of attendance rows (sudionikSeminarAudit) of a seminar dated outside the given dates
-- (SeminarAuditForm warns that they will be deleted: 07_triggers.sql does it).
CREATE OR REPLACE FUNCTION brojOsobaIzvanDatumaSeminara(psifSeminar integer, pdatPocetak date, pdatZavrsetak date)
RETURNS smallint
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
BEGIN
    RETURN (SELECT count(*) FROM sudionikSeminarAudit
            WHERE sifSeminar = psifSeminar AND (datumSeminar < pdatPocetak OR datumSeminar > pdatZavrsetak));
END $$;

-- Placeholders of the audit document templates (dokumentOKTemplate, RTF) and their values for one
-- audit (DokumentOKGenerator replaces every placeholder text by its value). The templates are data,
-- so the placeholder names are defined here, as #name#:
--   #sifAudit# #godina# #ustanova# #adresaUstanove# #vrstaAudita# #statusAudita# #koordinator#
--   #koordinatorUstanove# #predsjednikPovjerenstva# #clanoviPovjerenstva# #auditor# #datumSastanka#
--   #mjestoSastanka# #datumPosjeteOd# #datumPosjeteDo# #datum#
-- Names of institutions are taken in the asked language (nazOrgJed), else the default one.
CREATE OR REPLACE FUNCTION getPlaceholdersAndValues(psifAuditUst integer, poznAuditor text, pdatumSastanak date,
                                                    pdatumPosjetaOd date, poznJezik text)
RETURNS TABLE(placeholder varchar, value varchar)
LANGUAGE plpgsql STABLE AS $$
#variable_conflict use_column
DECLARE
    a record;
    s record;
    p record;
BEGIN
    placeholder := '#datum#'; value := to_char(current_date, 'DD.MM.YYYY.'); RETURN NEXT;
    IF poznAuditor IS NOT NULL THEN
        placeholder := '#auditor#';
        value := (SELECT trim(imeOsoba) || ' ' || trim(prezOsoba) FROM osoba WHERE oznOsoba = poznAuditor);
        RETURN NEXT;
    END IF;
    IF psifAuditUst IS NULL THEN
        RETURN;
    END IF;
    SELECT au.*, trim(coalesce(nz.nazOrgJed, oj.nazOrgJed)) AS ustanova,
           trim(coalesce(oj.ulicaBr, '')) || ', ' || trim(coalesce(oj.postOzn, '')) AS adresa,
           trim(va.opisVrAudit) AS vrsta, trim(sa.opisStatAudit) AS status,
           (SELECT trim(imeOsoba) || ' ' || trim(prezOsoba) FROM osoba WHERE oznOsoba = au.oznKoordinator) AS koord,
           (SELECT trim(imeOsoba) || ' ' || trim(prezOsoba) FROM osoba WHERE oznOsoba = au.oznKoordinatorUst) AS koordUst
    INTO a
    FROM auditUst au
    JOIN orgJed oj ON oj.sifOrgJed = au.sifUstanova
    LEFT JOIN nazOrgJed nz ON nz.sifOrgJed = oj.sifOrgJed AND nz.oznJezik = poznJezik
    LEFT JOIN vrAudit va ON va.sifVrAudit = au.sifVrAudit
    LEFT JOIN statAudit sa ON sa.sifStatAudit = au.sifStatAudit
    WHERE au.sifAuditUst = psifAuditUst;
    IF NOT FOUND THEN
        RETURN;
    END IF;
    placeholder := '#sifAudit#'; value := psifAuditUst::text; RETURN NEXT;
    placeholder := '#godina#'; value := a.godina::text; RETURN NEXT;
    placeholder := '#ustanova#'; value := a.ustanova; RETURN NEXT;
    placeholder := '#adresaUstanove#'; value := a.adresa; RETURN NEXT;
    placeholder := '#vrstaAudita#'; value := a.vrsta; RETURN NEXT;
    placeholder := '#statusAudita#'; value := a.status; RETURN NEXT;
    placeholder := '#koordinator#'; value := coalesce(a.koord, ''); RETURN NEXT;
    placeholder := '#koordinatorUstanove#'; value := coalesce(a.koordUst, ''); RETURN NEXT;
    placeholder := '#predsjednikPovjerenstva#';
    value := coalesce((SELECT string_agg(trim(o.imeOsoba) || ' ' || trim(o.prezOsoba), ', ' ORDER BY o.prezOsoba)
                       FROM auditorAuditUst x JOIN osoba o ON o.oznOsoba = x.oznAuditor
                       WHERE x.sifAuditUst = psifAuditUst AND x.predsjednikPov = 'D'), '');
    RETURN NEXT;
    placeholder := '#clanoviPovjerenstva#';
    value := coalesce((SELECT string_agg(trim(o.imeOsoba) || ' ' || trim(o.prezOsoba), ', ' ORDER BY o.prezOsoba, o.imeOsoba)
                       FROM auditorAuditUst x JOIN osoba o ON o.oznOsoba = x.oznAuditor
                       WHERE x.sifAuditUst = psifAuditUst), '');
    RETURN NEXT;
    SELECT * INTO s FROM sastanakAuditUst WHERE sifAuditUst = psifAuditUst
        AND (pdatumSastanak IS NULL OR datumSastanak = pdatumSastanak) ORDER BY datumSastanak DESC LIMIT 1;
    IF FOUND THEN
        placeholder := '#datumSastanka#'; value := to_char(s.datumSastanak, 'DD.MM.YYYY.'); RETURN NEXT;
        placeholder := '#mjestoSastanka#'; value := coalesce(trim(s.mjestoSastanak), ''); RETURN NEXT;
    END IF;
    SELECT * INTO p FROM posjetaAuditUst WHERE sifAuditUst = psifAuditUst
        AND (pdatumPosjetaOd IS NULL OR datumPosjetaOd = pdatumPosjetaOd) ORDER BY datumPosjetaOd DESC LIMIT 1;
    IF FOUND THEN
        placeholder := '#datumPosjeteOd#'; value := to_char(p.datumPosjetaOd, 'DD.MM.YYYY.'); RETURN NEXT;
        placeholder := '#datumPosjeteDo#'; value := coalesce(to_char(p.datumPosjetaDo, 'DD.MM.YYYY.'), ''); RETURN NEXT;
    END IF;
END $$;
