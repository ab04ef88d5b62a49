-- The framework's stored procedures, as PostgreSQL functions (the Informix server they were
-- written for is not available; PostgreSQL stands in, see stubs/postgres and stubs/informix-jdbc,
-- whose driver turns "EXECUTE PROCEDURE f(a, b)" into "SELECT * FROM f(a, b)").
-- Callers: hr.fer.zpm.db.provider.informix.ExtendedInformixDatabaseProvider (properties,
-- transaction notices, lock procedures) and ExtendedInformixExceptionInterpreter (error texts,
-- referencing tables, unique constraint columns), ApplicationFrame (news).
-- Session values are kept in custom settings (azvo.*), which live as long as the connection.

-- Value of one database setting (table _property, 01_framework.sql); no row and NULL both give NULL, which the caller reads as "".
-- Called on every connect, transaction and error interpretation, so kept a plain STABLE SQL function.
CREATE OR REPLACE FUNCTION _getProperty(pkey text) RETURNS varchar
LANGUAGE sql STABLE AS $$
    SELECT (SELECT propValue FROM _property WHERE propKey = pkey)
$$;

-- News items per application (ApplicationFrame.checkNews asks for the newest one of its
-- application: mozvag, mozvag_studprog, mozvag_ok, azvoAdmin); appName NULL = for every application.
CREATE TABLE IF NOT EXISTS _news (
    sifNews  serial PRIMARY KEY,
    appName  varchar(32),
    newsTime timestamp(0) NOT NULL,
    naslov   varchar(255)
);
GRANT SELECT ON _news TO PUBLIC;

-- Time of the newest news item for the application, NULL when there is none.
CREATE OR REPLACE FUNCTION _checkFreshNews(pappName text) RETURNS timestamp(0)
LANGUAGE sql STABLE AS $$
    SELECT max(newsTime) FROM _news WHERE appName IS NULL OR appName = pappName
$$;

-- Client transaction marks (used when database.useTxTimestamp = 1): each begin gives the session a
-- new client transaction number and start time and clears the description; commit and rollback
-- end it. The description (e.g. APP_mozvag.FR_nastavnik.FO_nastavnik.DELETE) is read back by the
-- program to choose a delete-specific lock check.
CREATE OR REPLACE FUNCTION _clientTransactionNextToBegin() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    PERFORM set_config('azvo.client_tx_no',
        (coalesce(nullif(current_setting('azvo.client_tx_no', true), ''), '0')::bigint + 1)::text, false);
    PERFORM set_config('azvo.client_tx_start', clock_timestamp()::text, false);
    PERFORM set_config('azvo.client_tx_desc', '', false);
END $$;

CREATE OR REPLACE FUNCTION _clientTransactionNextToCommit() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    PERFORM set_config('azvo.client_tx_start', '', false);
    PERFORM set_config('azvo.client_tx_desc', '', false);
END $$;

CREATE OR REPLACE FUNCTION _clientTransactionNextToRollback() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    PERFORM set_config('azvo.client_tx_start', '', false);
    PERFORM set_config('azvo.client_tx_desc', '', false);
END $$;

CREATE OR REPLACE FUNCTION _setClientTxDesc(pdesc text) RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    PERFORM set_config('azvo.client_tx_desc', coalesce(pdesc, ''), false);
END $$;

CREATE OR REPLACE FUNCTION _getClientTxDesc() RETURNS varchar
LANGUAGE sql STABLE AS $$
    SELECT coalesce(current_setting('azvo.client_tx_desc', true), '')::varchar
$$;

-- Heartbeat for the server-side "transaction terminator" (used when database.useTxTerminator = 1):
-- one row per open client transaction, with its start and the last sign of life; a service may
-- end the sessions whose lastSeen is old. The row goes away when the transaction commits.
CREATE TABLE IF NOT EXISTS _txNotice (
    pid       integer PRIMARY KEY,
    login     varchar(32) NOT NULL,
    started   timestamp NOT NULL,
    lastSeen  timestamp NOT NULL
);
GRANT SELECT, INSERT, UPDATE, DELETE ON _txNotice TO PUBLIC;

CREATE OR REPLACE FUNCTION _noticeTxStarted() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO _txNotice(pid, login, started, lastSeen)
    VALUES (pg_backend_pid(), session_user, clock_timestamp(), clock_timestamp())
    ON CONFLICT (pid) DO UPDATE SET login = EXCLUDED.login, started = EXCLUDED.started,
                                    lastSeen = EXCLUDED.lastSeen;
END $$;

CREATE OR REPLACE FUNCTION _noticeTxIsRunning() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    UPDATE _txNotice SET lastSeen = clock_timestamp() WHERE pid = pg_backend_pid();
    IF NOT FOUND THEN
        PERFORM _noticeTxStarted();
    END IF;
END $$;

CREATE OR REPLACE FUNCTION _noticeTxToCommit() RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM _txNotice WHERE pid = pg_backend_pid();
END $$;

-- Identifier of the database where the last error happened (replicated set-ups), then cleared.
CREATE OR REPLACE FUNCTION _getAndResetLastExceptionDbnum() RETURNS varchar
LANGUAGE plpgsql AS $$
DECLARE
    v varchar := nullif(current_setting('azvo.last_exception_dbnum', true), '');
BEGIN
    PERFORM set_config('azvo.last_exception_dbnum', '', false);
    RETURN v;
END $$;

-- The long text of an error raised as 'userDefined.errorGlobalLookup', kept in the session by the
-- code that raised it (set_config('azvo.global_error', text, false)).
CREATE OR REPLACE FUNCTION _getGlobalErrorText() RETURNS varchar
LANGUAGE sql STABLE AS $$
    SELECT nullif(current_setting('azvo.global_error', true), '')::varchar
$$;

-- After a delete was refused because the key is still referenced: every table with a foreign key
-- to ptabname (or to its stored table _ptabname when ptabname is a view of it), one row per
-- foreign-key column, consecutive per constraint, in the order of the referenced primary-key
-- columns (the interpreter pairs row n with key column n).
CREATE OR REPLACE FUNCTION _refTables(ptabname text)
RETURNS TABLE(tabname varchar, colname varchar)
LANGUAGE sql STABLE AS $$
    SELECT r.relname::varchar, a.attname::varchar
    FROM pg_constraint fk
    JOIN pg_class t ON t.oid = fk.confrelid
    JOIN pg_namespace n ON n.oid = t.relnamespace AND n.nspname = current_schema()
    JOIN pg_constraint pk ON pk.conrelid = t.oid AND pk.contype = 'p'
    JOIN pg_class r ON r.oid = fk.conrelid
    CROSS JOIN LATERAL unnest(fk.conkey, fk.confkey) AS k(col, refcol)
    JOIN pg_attribute a ON a.attrelid = fk.conrelid AND a.attnum = k.col
    WHERE fk.contype = 'f'
      AND t.relname IN (lower(ptabname), '_' || lower(ptabname))
    ORDER BY r.relname, fk.conname, array_position(pk.conkey, k.refcol)
$$;

-- Table and columns of a unique constraint or unique index (name in lower case), in key order.
CREATE OR REPLACE FUNCTION _uniqueConstrCols(pcname text)
RETURNS TABLE(tabname varchar, colname varchar)
LANGUAGE sql STABLE AS $$
    SELECT t.relname::varchar, a.attname::varchar
    FROM pg_index x
    JOIN pg_class i ON i.oid = x.indexrelid
    JOIN pg_class t ON t.oid = x.indrelid
    JOIN pg_namespace n ON n.oid = t.relnamespace AND n.nspname = current_schema()
    CROSS JOIN LATERAL unnest(x.indkey::int2[]) WITH ORDINALITY AS k(col, pos)
    JOIN pg_attribute a ON a.attrelid = t.oid AND a.attnum = k.col
    WHERE x.indisunique AND i.relname = lower(pcname)
    ORDER BY k.pos
$$;

-- Changes the logged-in user's own database password (ChangePswdDialog; the login is the
-- application user, so this is the password the programs log in with).
CREATE OR REPLACE FUNCTION _changePassword(pnovaLozinka text) RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    IF coalesce(pnovaLozinka, '') = '' THEN
        RAISE EXCEPTION 'Nova lozinka ne smije biti prazna.';
    END IF;
    EXECUTE format('ALTER ROLE %I PASSWORD %L', session_user, pnovaLozinka);
END $$;
