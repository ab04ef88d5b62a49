-- Framework tables (zpm) and the Informix catalogue views its queries read, in PostgreSQL 15's
-- dialect (PostgreSQL stands in for the Informix server; see stubs/postgres/setup.sh).
-- Loaded before azvo/src/main/sql. Names are unquoted, so PostgreSQL folds them to lower case.

-- Application roles and users (_sysuser.login_name = the database login = USER).
CREATE TABLE _role (
    roleName char(32) NOT NULL,
    PRIMARY KEY (roleName)
);

CREATE TABLE _roleGrupa (
    roleName char(32) NOT NULL REFERENCES _role (roleName),
    sifGrupa integer NOT NULL,
    PRIMARY KEY (roleName, sifGrupa)
);

CREATE TABLE _sysuser (
    login_name char(32) NOT NULL,
    roleName char(32),
    description char(40),
    commentUser varchar(120),
    PRIMARY KEY (login_name),
    CONSTRAINT fkSysuserRole FOREIGN KEY (roleName) REFERENCES _role (roleName)
);

-- Human-readable names for tables, columns, foreign keys and check constraints (empty is fine:
-- the provider and the exception interpreter fall back to the raw names).
CREATE TABLE _systable (
    tabname varchar(128) NOT NULL,
    syscatalogtabname varchar(128) NOT NULL,
    longtabname varchar(255),
    comment text,
    PRIMARY KEY (syscatalogtabname)
);

CREATE TABLE _syscolumn (
    syscatalogtabname varchar(128) NOT NULL,
    colname varchar(128) NOT NULL,
    longcolname varchar(255),
    comment text,
    defaultPreLabel varchar(255),
    defaultPostLabel varchar(255),
    PRIMARY KEY (syscatalogtabname, colname)
);

CREATE TABLE _sysForeignKey (
    fkName varchar(128) NOT NULL,
    longFkName varchar(255),
    PRIMARY KEY (fkName)
);

CREATE TABLE _syscheck (
    cName varchar(128) NOT NULL,
    errorText text,
    PRIMARY KEY (cName)
);

-- Database settings read by _getProperty(key).
CREATE TABLE _property (
    propKey varchar(64) NOT NULL,
    propValue varchar(255),
    PRIMARY KEY (propKey)
);

-- Application components that UpdateComponentManager fetches when the database holds a newer
-- version than the one installed (empty: nothing to update).
CREATE TABLE _appComponent (
    appName varchar(32) NOT NULL,
    compName varchar(64) NOT NULL,
    compDescription varchar(255),
    filename varchar(255) NOT NULL,
    version varchar(32) NOT NULL,
    content bytea,
    PRIMARY KEY (appName, compName)
);

-- Informix catalogue views over PostgreSQL's catalogue.
-- sysusers: every login role; usertype 'D' (DBA) for superusers and members of azvo_dba, 'C' otherwise.
CREATE VIEW sysusers AS
SELECT r.rolname::varchar(32) AS username,
       CASE WHEN r.rolsuper OR EXISTS (SELECT 1 FROM pg_auth_members m JOIN pg_roles g ON g.oid = m.roleid
                                       WHERE m.member = r.oid AND g.rolname = 'azvo_dba')
            THEN 'D' ELSE 'C' END::char(1) AS usertype
FROM pg_roles r
WHERE r.rolcanlogin;

-- systables: tabid 1 is systables itself (used as a one-row table), then the tables of schema public.
CREATE VIEW systables AS
SELECT 1 AS tabid, 'systables'::varchar(128) AS tabname
UNION ALL
SELECT c.oid::integer, c.relname::varchar(128)
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
WHERE n.nspname = 'public' AND c.relkind IN ('r', 'v');

CREATE VIEW sysprocedures AS
SELECT p.oid::integer AS procid, p.proname::varchar(128) AS procname
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace
WHERE n.nspname = 'public';

-- sysprocauth: who may execute which routine ('public' for grants to PUBLIC).
CREATE VIEW sysprocauth AS
SELECT p.oid::integer AS procid,
       CASE WHEN a.grantee = 0 THEN 'public' ELSE pg_get_userbyid(a.grantee) END::varchar(32) AS grantee
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace,
     aclexplode(COALESCE(p.proacl, acldefault('f', p.proowner))) a
WHERE n.nspname = 'public' AND a.privilege_type = 'EXECUTE';

-- sysroleauth: role memberships (rolename granted to grantee).
CREATE VIEW sysroleauth AS
SELECT g.rolname::varchar(32) AS rolename, u.rolname::varchar(32) AS grantee
FROM pg_auth_members m JOIN pg_roles g ON g.oid = m.roleid JOIN pg_roles u ON u.oid = m.member;

-- First rows: settings, application roles and the test logins (stubs/postgres/setup.sh creates
-- the login roles azvoadmin, azvostaff, vukorisnik and azvovoditelj).
INSERT INTO _property (propKey, propValue) VALUES ('database.warningLevel', 'R');
-- Address of the user-management service that AzvoAdmin calls to create logins (stubs/isvu
-- stands in for it on this machine).
INSERT INTO _property (propKey, propValue) VALUES ('userManagementService.URL', 'http://localhost/userManagement');

INSERT INTO _role (roleName) VALUES ('azvo_korisnik');
INSERT INTO _role (roleName) VALUES ('azvo_studprog');
INSERT INTO _role (roleName) VALUES ('azvo_audit');
INSERT INTO _roleGrupa (roleName, sifGrupa) VALUES ('azvo_studprog', 3);
INSERT INTO _roleGrupa (roleName, sifGrupa) VALUES ('azvo_audit', 12);

INSERT INTO _sysuser (login_name, roleName, description, commentUser)
    VALUES ('azvoadmin', 'azvo_studprog', 'Admin Azvo', NULL);
INSERT INTO _sysuser (login_name, roleName, description, commentUser)
    VALUES ('azvostaff', 'azvo_studprog', 'Djelatnik Azvo', NULL);
INSERT INTO _sysuser (login_name, roleName, description, commentUser)
    VALUES ('vukorisnik', 'azvo_korisnik', 'Korisnik Ustanove', NULL);
INSERT INTO _sysuser (login_name, roleName, description, commentUser)
    VALUES ('azvovoditelj', 'azvo_studprog', 'Voditelj Azvo', NULL);
