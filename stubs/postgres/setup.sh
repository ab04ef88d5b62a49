#!/usr/bin/env bash
# Stand-in: the program's Informix server can't be had here, so a local PostgreSQL stands in for
# it (see stubs/informix-jdbc for the driver that hands the program's SQL on to it).
# This script installs PostgreSQL from Debian's packages if it is absent, starts it on this
# machine (localhost:5432), creates the database and the test login roles, and loads the schema
# files of zpm/src/main/sql and then azvo/src/main/sql, each folder in name order.
# Idempotent: run again, it drops and recreates the database (its data is test data only).
# Test logins (local stand-in only): azvoadmin (DBA group azvo_dba), azvostaff (AZVO staff),
# vukorisnik (an institution's user), azvovoditelj (an operational leader, who enters new
# programmes); each one's password is its name.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
DB=${AZVO_DB:-azvo}
# One run at a time: a second run would drop the database under the first one's load.
exec 9>"${TMPDIR:-/tmp}/azvo-postgres-setup.lock"
flock 9

if ! command -v pg_ctlcluster >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq postgresql >/dev/null
fi
ver=$(ls /usr/lib/postgresql | sort -n | tail -1)
if ! pg_lsclusters -h | grep -q "^$ver main"; then
  pg_createcluster "$ver" main >/dev/null
fi
# the server must not inherit the lock (fd 9), or it would hold it after this script ends
pg_ctlcluster "$ver" main start 9>&- 2>/dev/null || true
for i in $(seq 30); do su postgres -c "psql -qAtc 'select 1'" >/dev/null 2>&1 && break; sleep 1; done

psql_su() { su postgres -c "psql -v ON_ERROR_STOP=1 -q $*"; }
psql_su "-d postgres" >/dev/null <<SQL
SELECT pg_terminate_backend(pid) FROM pg_stat_activity WHERE datname = '$DB' AND pid <> pg_backend_pid();
DROP DATABASE IF EXISTS $DB;
DO \$\$ BEGIN
  IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvo_dba') THEN CREATE ROLE azvo_dba NOLOGIN; END IF;
  IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvoadmin') THEN CREATE ROLE azvoadmin LOGIN PASSWORD 'azvoadmin' CREATEROLE IN ROLE azvo_dba; END IF;
  IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvostaff') THEN CREATE ROLE azvostaff LOGIN PASSWORD 'azvostaff'; END IF;
  IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'vukorisnik') THEN CREATE ROLE vukorisnik LOGIN PASSWORD 'vukorisnik'; END IF;
  IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'azvovoditelj') THEN CREATE ROLE azvovoditelj LOGIN PASSWORD 'azvovoditelj'; END IF;
END \$\$;
-- AZVO staff make the logins of reviewers and experts (Osoba > Alati) through stubs/isvu
ALTER ROLE azvostaff CREATEROLE;
CREATE DATABASE $DB OWNER azvoadmin ENCODING 'UTF8' TEMPLATE template0;
ALTER DATABASE $DB SET DateStyle = 'ISO, DMY';
ALTER DATABASE $DB SET lock_timeout = '10s';
SQL

for dir in "$root/zpm/src/main/sql" "$root/azvo/src/main/sql"; do
  [ -d "$dir" ] || continue
  for f in $(ls "$dir"/*.sql 2>/dev/null | sort); do
    su postgres -c "psql -v ON_ERROR_STOP=1 -q -d $DB -f '$f'" >/dev/null
  done
done
echo "PostgreSQL $ver: database $DB ready on localhost:5432"
