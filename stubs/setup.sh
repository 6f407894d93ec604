#!/usr/bin/env bash
# Stand-in for the Nucleus server and its ODBC driver: PostgreSQL reached through
# psqlODBC, from Debian's packages. Installs what is missing, starts the cluster
# and makes the login role and the database nucleus (password nucleus). Run as root.
set -eu
missing=
for p in unixodbc-dev odbc-postgresql postgresql; do
    dpkg -s "$p" >/dev/null 2>&1 || missing="$missing $p"
done
if [ -n "$missing" ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y $missing
fi
version=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_ctlcluster "$version" main start 2>/dev/null || pg_ctlcluster "$version" main status >/dev/null
cd /tmp
su postgres -c "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname = 'nucleus'\"" | grep -q 1 ||
    su postgres -c "psql -c \"CREATE ROLE nucleus LOGIN PASSWORD 'nucleus'\""
su postgres -c "psql -tAc \"SELECT 1 FROM pg_database WHERE datname = 'nucleus'\"" | grep -q 1 ||
    su postgres -c "createdb -O nucleus -E UTF8 -T template0 nucleus"
