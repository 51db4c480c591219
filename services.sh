#!/bin/bash
# Installs (when missing) and starts the services the program uses on this machine: MariaDB, Redis
# and the broker stand-in (stubs/broker.py). Run as root; safe to run again.
set -e
cd "$(dirname "$0")"

if ! command -v mysqld_safe >/dev/null || ! command -v redis-server >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server redis-server >/dev/null
fi

if ! mysqladmin ping --silent >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
	mysqld_safe --user=mysql >/dev/null 2>&1 &
	for i in $(seq 60); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -e "CREATE DATABASE IF NOT EXISTS eva;
	CREATE USER IF NOT EXISTS 'eva'@'localhost' IDENTIFIED BY 'eva';
	GRANT ALL ON eva.* TO 'eva'@'localhost';"

redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --dir /tmp >/dev/null

if ! (exec 3<>/dev/tcp/localhost/8090) 2>/dev/null; then
	nohup python3 stubs/broker.py 8090 >/tmp/eva-broker.log 2>&1 &
	for i in $(seq 20); do (exec 3<>/dev/tcp/localhost/8090) 2>/dev/null && break; sleep 0.5; done
fi
echo "MariaDB, Redis and the broker stand-in are running"
