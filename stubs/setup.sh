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
if ! pg_lsclusters -h | grep -q "^$version main [0-9]* online"; then
    # A server that was killed leaves its socket lock behind; if a live process now has the
    # pid written in it, the server refuses to start, so drop the lock of the stopped cluster.
    rm -f /var/run/postgresql/.s.PGSQL.5432.lock
    pg_ctlcluster "$version" main start
fi
cd /tmp
su postgres -c "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname = 'nucleus'\"" | grep -q 1 ||
    su postgres -c "psql -c \"CREATE ROLE nucleus LOGIN PASSWORD 'nucleus'\""
su postgres -c "psql -tAc \"SELECT 1 FROM pg_database WHERE datname = 'nucleus'\"" | grep -q 1 ||
    su postgres -c "createdb -O nucleus -E UTF8 -T template0 nucleus"
